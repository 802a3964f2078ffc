/*
 * Binds the settings detail screen's views into its fields. The two-argument constructor looks up
 * sixteen ids in the source view and assigns each cast view, and unbind clears the same sixteen
 * fields. The ids include both detail panels, the feedback input and its counter, so the layout
 * must contain all of them whatever page type the activity shows. The feedback row is not among
 * them, which is why the activity looks it up itself.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterSysSettingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private CenterSysSettingDetailActivity target;

  @UiThread
  public CenterSysSettingDetailActivity_ViewBinding(CenterSysSettingDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterSysSettingDetailActivity_ViewBinding(CenterSysSettingDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view has a different type, naming the quoted
    // field in the error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img_opt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'img_opt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.right_opt_text = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'right_opt_text'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iconAboutImage = Utils.findRequiredViewAsType(source, R.id.icon_about_image, "field 'iconAboutImage'", ImageView.class);
    target.iconVersionTv = Utils.findRequiredViewAsType(source, R.id.icon_version_tv, "field 'iconVersionTv'", TextView.class);
    target.realtion1 = Utils.findRequiredViewAsType(source, R.id.realtion1, "field 'realtion1'", RelativeLayout.class);
    target.realtion2 = Utils.findRequiredViewAsType(source, R.id.realtion2, "field 'realtion2'", RelativeLayout.class);
    target.parentRealtion1 = Utils.findRequiredViewAsType(source, R.id.parent_realtion1, "field 'parentRealtion1'", RelativeLayout.class);
    // This is the input whose length the activity's text watcher caps and counts down.
    target.sendEvaluate = Utils.findRequiredViewAsType(source, R.id.send_evaluate, "field 'sendEvaluate'", EditText.class);
    target.parentRealtion2 = Utils.findRequiredViewAsType(source, R.id.parent_realtion2, "field 'parentRealtion2'", RelativeLayout.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterSysSettingDetailActivity target = this.target;
    // A second unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the activity's references to the view tree.
    target.imgBack = null;
    target.title = null;
    target.img_opt = null;
    target.rightOpt = null;
    target.right_opt_text = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.iconAboutImage = null;
    target.iconVersionTv = null;
    target.realtion1 = null;
    target.realtion2 = null;
    target.parentRealtion1 = null;
    target.sendEvaluate = null;
    target.parentRealtion2 = null;
    target.titleLx = null;
    target.total = null;
  }
}
