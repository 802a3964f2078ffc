/*
 * Builds on the base fragment binding: the superclass binds its own fields first, then this class
 * finds the recyclerView view; unbind clears recyclerView before handing over to the superclass.
 */
package com.alvalio.skynet.view.fragment.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.BaseFragment_ViewBinding;

public class InjectHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InjectHomeFragment target;

  @UiThread
  public InjectHomeFragment_ViewBinding(InjectHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InjectHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Called last so the base fields are cleared after this class's own, the reverse of the order
    // in the constructor.
    super.unbind();
  }
}
