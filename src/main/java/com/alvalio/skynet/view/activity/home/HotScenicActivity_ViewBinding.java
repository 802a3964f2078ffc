/*
 * Binds HotScenicActivity's list, swipe layout and empty-content views by resource id, and
 * releases them again. The one-argument constructor looks the views up from the window's decor
 * view. unbind clears the target first, so a second call throws, and then nulls each bound field.
 */
package com.alvalio.skynet.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;

public class HotScenicActivity_ViewBinding implements Unbinder {
  private HotScenicActivity target;

  @UiThread
  public HotScenicActivity_ViewBinding(HotScenicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotScenicActivity_ViewBinding(HotScenicActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a required view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeLayout'", SwipeToLoadLayout.class);
    target.emptyTips = Utils.findRequiredView(source, R.id.empty_content, "field 'emptyTips'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotScenicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeLayout = null;
    target.emptyTips = null;
  }
}
