/*
 * Looks up ten views by resource id in an activity's view tree and stores each one, cast to its
 * widget type, in a field of CenterMyMessageActivity. unbind later clears the same fields. The
 * one-argument constructor uses the window's decor view as the root, so it only works once the
 * content view has been set. A binding is single-use: after unbind its target is null, and a
 * second call throws.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterMyMessageActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity only between construction and unbind, and null means the bindings were
   * already cleared.
   */
  private CenterMyMessageActivity target;

  @UiThread
  public CenterMyMessageActivity_ViewBinding(CenterMyMessageActivity target) {
    // The decor view is the root of everything setContentView installed, so every id below is
    // searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyMessageActivity_ViewBinding(CenterMyMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // and the quoted string names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerMessageNo = Utils.findRequiredViewAsType(source, R.id.center_message_no, "field 'centerMessageNo'", ImageView.class);
    target.centerNoInfoIconRelative = Utils.findRequiredViewAsType(source, R.id.center_no_info_icon_relative, "field 'centerNoInfoIconRelative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyMessageActivity target = this.target;
    // The target is read once into a local and the field is nulled before the views are cleared,
    // so a repeated call reaches this check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference stops the activity holding views after unbind. Any field added to
    // the constructor needs a matching line here.
    target.imgBack = null;
    target.title = null;
    target.titleLx = null;
    target.imgOpt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.centerMessageNo = null;
    target.centerNoInfoIconRelative = null;
  }
}
