/*
 * Builds on the refresh-fragment binding rather than the plain base: the superclass binds its
 * fields from source first, then the swipe_target view becomes the fragment's recyclerView; unbind
 * reverses this order.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.BaseRefreshFragment_ViewBinding;

public class NewsListFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private NewsListFragment target;

  @UiThread
  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws when swipe_target is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
