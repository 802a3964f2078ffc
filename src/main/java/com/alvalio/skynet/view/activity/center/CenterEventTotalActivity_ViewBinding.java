/*
 * Fills the view fields of a CenterEventTotalActivity from a root view and clears them again on
 * unbind. Construction with only the activity searches its window's decor view, so the content
 * view has to be set first. Each field is looked up by id as a required view and cast to the
 * field's type. A missing id or a view of another type raises an exception that names the field,
 * so the whole bind fails instead of leaving a null field. unbind drops the activity reference
 * first and then nulls every field, and a second call throws.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import vip.frendy.chart.EChartView;

/**
 * Binds the views of CenterEventTotalActivity; every id is required, with the type it is cast to.
 */
public class CenterEventTotalActivity_ViewBinding implements Unbinder {
  private CenterEventTotalActivity target;

  @UiThread
  public CenterEventTotalActivity_ViewBinding(CenterEventTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterEventTotalActivity_ViewBinding(CenterEventTotalActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.totalDanwei = Utils.findRequiredViewAsType(source, R.id.total_danwei, "field 'totalDanwei'", TextView.class);
    target.totalRelative1 = Utils.findRequiredViewAsType(source, R.id.total_Relative_1, "field 'totalRelative1'", RelativeLayout.class);
    // area and leibie are taken as plain Views with no cast, so any view class under those ids is
    // accepted.
    target.area = Utils.findRequiredView(source, R.id.area, "field 'area'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.relativeArea = Utils.findRequiredViewAsType(source, R.id.relative_area, "field 'relativeArea'", RelativeLayout.class);
    target.leibie = Utils.findRequiredView(source, R.id.leibie, "field 'leibie'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.relativeLeibie = Utils.findRequiredViewAsType(source, R.id.relative_leibie, "field 'relativeLeibie'", RelativeLayout.class);
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'relativeTitle'", RelativeLayout.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
    // The chart class comes from the vip.frendy.chart library, so the element under chartView in
    // the layout must be of that class.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", EChartView.class);
    target.wb = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterEventTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call hit the null check above.
    this.target = null;

    target.backImg = null;
    target.eventTime = null;
    target.title = null;
    target.total = null;
    target.totalDanwei = null;
    target.totalRelative1 = null;
    target.area = null;
    target.tv1 = null;
    target.relativeArea = null;
    target.leibie = null;
    target.tv2 = null;
    target.relativeLeibie = null;
    target.relativeTitle = null;
    target.linearTitle = null;
    target.chartView = null;
    target.wb = null;
  }
}
