/*
 * Binds ten views of CenterMyPulicBenefitActivity by id and type, from the back and option icons
 * through the content_main frame. unbind sets each of those fields back to null. The one-argument
 * constructor takes the window's decor view as the root, so it needs the content view to be set
 * already. Each binding object supports a single unbind.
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

public class CenterMyPulicBenefitActivity_ViewBinding implements Unbinder {
  /**
   * The activity is held from the constructor until unbind. The null check in unbind treats null
   * as already cleared.
   */
  private CenterMyPulicBenefitActivity target;

  @UiThread
  public CenterMyPulicBenefitActivity_ViewBinding(CenterMyPulicBenefitActivity target) {
    // The decor view covers the full window hierarchy, so the ids are searched wherever the layout
    // places them.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyPulicBenefitActivity_ViewBinding(CenterMyPulicBenefitActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing or the view is of
    // another class. Nothing is assigned beyond the first failing lookup.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyPulicBenefitActivity target = this.target;
    // The target is taken into a local before the field is nulled. That makes this check catch a
    // second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields mirror the constructor's assignments, so a new binding added there needs
    // a matching null here.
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
  }
}
