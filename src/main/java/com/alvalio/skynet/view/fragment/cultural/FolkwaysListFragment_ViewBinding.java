/*
 * Looks up the RecyclerView, SwipeToLoadLayout and tip view by id in FolkwaysListFragment's
 * inflated layout and stores them in its package-visible fields; unbind sets all three to null,
 * which the fragment's callbacks check before touching views.
 */
package com.alvalio.skynet.view.fragment.cultural;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;

public class FolkwaysListFragment_ViewBinding implements Unbinder {
  private FolkwaysListFragment target;

  @UiThread
  public FolkwaysListFragment_ViewBinding(FolkwaysListFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the found view is not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeLayout'", SwipeToLoadLayout.class);
    target.emptyTips = Utils.findRequiredView(source, R.id.empty_content, "field 'emptyTips'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FolkwaysListFragment target = this.target;
    // target is nulled just below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeLayout = null;
    target.emptyTips = null;
  }
}
