/*
 * Binds the retrieve-password screen's views onto the activity's fields and later releases them.
 * The constructor looks up each view by id under a source view (the window's decor view by
 * default) and assigns it, cast to the field's widget type. unbind then nulls the same eighteen
 * fields, so the activity stops holding its views. The binding keeps the activity reference only
 * between these two steps.
 */
package com.alvalio.skynet.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.ClearEditText;

public class RetrievePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. A null value marks the bindings as already
   * cleared.
   */
  private RetrievePwdActivity target;

  @UiThread
  public RetrievePwdActivity_ViewBinding(RetrievePwdActivity target) {
    // Searches from the window's decor view, so every id must be reachable in the activity's whole
    // view hierarchy. The content view therefore has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePwdActivity_ViewBinding(RetrievePwdActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the lookup throw
    // instead of leaving the field null. Layout ids and field types must change together.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loginAccount = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'loginAccount'", ClearEditText.class);
    target.sms = Utils.findRequiredViewAsType(source, R.id.sms, "field 'sms'", ClearEditText.class);
    target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpwd, "field 'newpwd'", ClearEditText.class);
    target.surepwd = Utils.findRequiredViewAsType(source, R.id.surepwd, "field 'surepwd'", ClearEditText.class);
    target.registerOneLinear = Utils.findRequiredViewAsType(source, R.id.register_one_linear, "field 'registerOneLinear'", LinearLayout.class);
    target.registerPwdLinear = Utils.findRequiredViewAsType(source, R.id.register_pwd_linear, "field 'registerPwdLinear'", LinearLayout.class);
    target.surebtn = Utils.findRequiredViewAsType(source, R.id.surebtn, "field 'surebtn'", Button.class);
    target.backPwd = Utils.findRequiredViewAsType(source, R.id.back_pwd, "field 'backPwd'", TextView.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.showPwdCheck = Utils.findRequiredViewAsType(source, R.id.show_pwd_check, "field 'showPwdCheck'", CheckBox.class);
    target.showPwdCheck2 = Utils.findRequiredViewAsType(source, R.id.show_pwd_check_2, "field 'showPwdCheck2'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePwdActivity target = this.target;
    // A second unbind call fails here rather than passing through unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor. A field added there needs a matching
    // line here, or the activity keeps a reference to that view.
    target.imgBack = null;
    target.title = null;
    target.imgOpt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.loginAccount = null;
    target.sms = null;
    target.newpwd = null;
    target.surepwd = null;
    target.registerOneLinear = null;
    target.registerPwdLinear = null;
    target.surebtn = null;
    target.backPwd = null;
    target.titleLx = null;
    target.showPwdCheck = null;
    target.showPwdCheck2 = null;
  }
}
