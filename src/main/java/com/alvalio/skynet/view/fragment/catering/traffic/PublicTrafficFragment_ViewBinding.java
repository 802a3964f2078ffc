/*
 * Looks up the swipe_target view in the fragment's root and stores it as the fragment's
 * recyclerView field; unbind sets that field back to null so the fragment stops holding the view.
 */
package com.alvalio.skynet.view.fragment.catering.traffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

/**
 * Binds the bus line list of PublicTrafficFragment; unbind clears it.
 */
public class PublicTrafficFragment_ViewBinding implements Unbinder {
  private PublicTrafficFragment target;

  @UiThread
  public PublicTrafficFragment_ViewBinding(PublicTrafficFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTrafficFragment target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
