/*
 * Connects a PublicTrafficDetailActivity to its layout. The constructor finds four TextViews and a
 * RecyclerView by id under the given root and stores them in the activity's fields. The
 * one-argument form searches the window's decor view, so the content view must already be set. A
 * missing id or a view of the wrong type fails at bind time.
 */
package com.alvalio.skynet.view.activity.catering.traffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

/**
 * Binds the bus line's time, fare and line texts and the station list; unbind clears them.
 */
public class PublicTrafficDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared, so
   * unbind works once.
   */
  private PublicTrafficDetailActivity target;

  @UiThread
  public PublicTrafficDetailActivity_ViewBinding(PublicTrafficDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicTrafficDetailActivity_ViewBinding(PublicTrafficDetailActivity target, View source) {
    this.target = target;

    target.tvLatest = Utils.findRequiredViewAsType(source, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    target.tvEarliest = Utils.findRequiredViewAsType(source, R.id.tv_earliest, "field 'tvEarliest'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTrafficDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLatest = null;
    target.tvEarliest = null;
    target.tvPrice = null;
    target.tvLine = null;
    target.recyclerView = null;
  }
}
