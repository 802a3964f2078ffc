/*
 * Binds the fragment's RecyclerView from the inflated layout on top of the refresh base class's
 * bindings. On unbind it nulls that field before the base class clears its own fields. A second
 * unbind throws IllegalStateException.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.BaseRefreshFragment_ViewBinding;

public class NewsInfoFrgment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private NewsInfoFrgment target;

  @UiThread
  public NewsInfoFrgment_ViewBinding(NewsInfoFrgment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if swipe_target is missing from the layout or is not a RecyclerView.
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsInfoFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_target = null;

    super.unbind();
  }
}
