/*
 * Connects HotScenicDetailActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the activity's bound fields and puts a debounced click listener on tv_assist
 * that calls clickListiner. unbind reverses this by nulling the fields and removing the listener.
 */
package com.alvalio.skynet.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.web.BaseWebView;

public class HotScenicDetailActivity_ViewBinding implements Unbinder {
  private HotScenicDetailActivity target;

  private View tvAssistView;

  @UiThread
  public HotScenicDetailActivity_ViewBinding(HotScenicDetailActivity target) {
    // With only the activity given, lookups start from the window's decor view, which covers the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotScenicDetailActivity_ViewBinding(final HotScenicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", BaseWebView.class);
    target.rvEstimate = Utils.findRequiredViewAsType(source, R.id.rv_estimate, "field 'rvEstimate'", RecyclerView.class);
    // tv_assist is found once and serves both the field and the click handler; a missing id
    // throws, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_assist, "field 'tvAssist' and method 'clickListiner'");
    target.tvAssist = Utils.castView(view, R.id.tv_assist, "field 'tvAssist'", TextView.class);
    // Kept so unbind can detach the click listener.
    tvAssistView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts
    // WriteAssistActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListiner(p0);
      }
    });
    target.viewNoComment = Utils.findRequiredView(source, R.id.label_no_evaluate, "field 'viewNoComment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotScenicDetailActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rvEstimate = null;
    target.tvAssist = null;
    target.viewNoComment = null;

    tvAssistView.setOnClickListener(null);
    tvAssistView = null;
  }
}
