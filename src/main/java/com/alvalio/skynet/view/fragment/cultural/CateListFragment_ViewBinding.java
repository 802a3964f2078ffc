/*
 * Assigns CateListFragment's three view fields from the inflated layout by id when constructed,
 * and clears them on unbind; the fragment checks those fields for null to detect a destroyed view.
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

public class CateListFragment_ViewBinding implements Unbinder {
  private CateListFragment target;

  @UiThread
  public CateListFragment_ViewBinding(CateListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeLayout'", SwipeToLoadLayout.class);
    target.emptyTips = Utils.findRequiredView(source, R.id.empty_content, "field 'emptyTips'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CateListFragment target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeLayout = null;
    target.emptyTips = null;
  }
}
