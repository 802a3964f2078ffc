/*
 * Binds eleven views of CenterMyParticipationActivity by resource id, including the content_main
 * frame and the titleLx caption. Each view is cast to the declared type of its field, and unbind
 * nulls the same fields. The one-argument constructor searches the window's decor view, so the
 * layout must be set first. A binding can be unbound only once, because a second unbind throws.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterMyParticipationActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and the null-check in unbind relies on that.
   */
  private CenterMyParticipationActivity target;

  @UiThread
  public CenterMyParticipationActivity_ViewBinding(CenterMyParticipationActivity target) {
    // This passes the decor view as the search root, so a lookup before setContentView finds
    // nothing and the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyParticipationActivity_ViewBinding(CenterMyParticipationActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view is not the
    // expected class. This means a layout without any of these ids cannot be bound.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img_opt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'img_opt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerMessageNo = Utils.findRequiredViewAsType(source, R.id.center_message_no, "field 'centerMessageNo'", ImageView.class);
    target.centerNoInfoIconRelative = Utils.findRequiredViewAsType(source, R.id.center_no_info_icon_relative, "field 'centerNoInfoIconRelative'", RelativeLayout.class);
    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", FrameLayout.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyParticipationActivity target = this.target;
    // Because the field is nulled right after this check, calling unbind twice raises
    // IllegalStateException instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must match the ones assigned in the constructor, one for one, so
    // that no view reference outlives the binding.
    target.imgBack = null;
    target.title = null;
    target.img_opt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.centerMessageNo = null;
    target.centerNoInfoIconRelative = null;
    target.contentMain = null;
    target.titleLx = null;
  }
}
