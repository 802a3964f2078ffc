/*
 * Assigns the BaseWebView with id tvContent to CulturalFragment's contentView field when
 * constructed, and sets that field back to null on unbind.
 */
package com.alvalio.skynet.view.fragment.cultural;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.web.BaseWebView;

public class CulturalFragment_ViewBinding implements Unbinder {
  private CulturalFragment target;

  @UiThread
  public CulturalFragment_ViewBinding(CulturalFragment target, View source) {
    this.target = target;

    // Fails if tvContent is absent from the layout or is not a BaseWebView.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'contentView'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CulturalFragment target = this.target;
    // target is nulled below, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
