/*
 * Binds eleven views of CenterMyTaskDetailActivity by resource id and type, covering the toolbar
 * controls plus the result text, address text and picture container. unbind nulls those fields
 * again. The one-argument constructor searches the window's decor view, so the detail layout must
 * already be set. Each binding is unbound at most once.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterMyTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is set by the constructor and nulled by unbind, and the null doubles as the
   * already-cleared flag.
   */
  private CenterMyTaskDetailActivity target;

  @UiThread
  public CenterMyTaskDetailActivity_ViewBinding(CenterMyTaskDetailActivity target) {
    // The decor view root means the lookups see the layout installed by setContentView, which the
    // activity calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyTaskDetailActivity_ViewBinding(CenterMyTaskDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails, and the error names
    // the quoted field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.title_result = Utils.findRequiredViewAsType(source, R.id.title_result, "field 'title_result'", TextView.class);
    // centerPicLinear must be a LinearLayout, because the activity adds image views into it later.
    target.centerPicLinear = Utils.findRequiredViewAsType(source, R.id.center_pic_linear, "field 'centerPicLinear'", LinearLayout.class);
    target.addressResult = Utils.findRequiredViewAsType(source, R.id.address_result, "field 'addressResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyTaskDetailActivity target = this.target;
    // A second unbind finds the field already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so the activity keeps no view references
    // after unbind.
    target.imgBack = null;
    target.title = null;
    target.imgOpt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.titleLx = null;
    target.title_result = null;
    target.centerPicLinear = null;
    target.addressResult = null;
  }
}
