/*
 * Adds the optional swipeToLoadLayout binding on top of the base fragment's bindings, and clears
 * it before the base bindings are released.
 */
package com.alvalio.skynet.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;

public class BaseRefreshFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseRefreshFragment target;

  @UiThread
  public BaseRefreshFragment_ViewBinding(BaseRefreshFragment target, View source) {
    // The base bindings are made first, so this field is bound last and cleared first.
    super(target, source);

    this.target = target;

    // The lookup is optional, so a layout without this id leaves the field null instead of
    // throwing, and users of the field must handle null.
    target.swipeToLoadLayout = Utils.findOptionalViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    BaseRefreshFragment target = this.target;
    // A repeated unbind throws here before the base is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;

    super.unbind();
  }
}
