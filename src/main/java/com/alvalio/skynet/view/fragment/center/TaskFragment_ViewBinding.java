/*
 * Fills TaskFragment's two empty-list fields, a RelativeLayout and an ImageView, from the given
 * source view, and on unbind nulls both and drops its own reference to the fragment.
 */
package com.alvalio.skynet.view.fragment.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

/**
 * Binds the empty-list views of TaskFragment inside the inflated fragment view.
 */
public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the named
    // class, so a layout change shows up at bind time.
    target.centerNoInfoIconRelative = Utils.findRequiredViewAsType(source, R.id.center_no_info_icon_relative, "field 'centerNoInfoIconRelative'", RelativeLayout.class);
    target.centerMessageNo = Utils.findRequiredViewAsType(source, R.id.center_message_no, "field 'centerMessageNo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerNoInfoIconRelative = null;
    target.centerMessageNo = null;
  }
}
