/*
 * Connects the fifteen views of LoginActivtiy's layout to the activity's fields and releases them
 * on unbind: the avatar, the login_username and login_pwd inputs, the show-password box, the login
 * button, the login_register and login_diss_pwd text views, and the toolbar parts. It must be
 * built after the layout is inflated, since every lookup is required and throws, naming the field,
 * when a view is missing. unbind nulls the target before the fields, so a second call throws
 * IllegalStateException instead of clearing again.
 */
package com.alvalio.skynet.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class LoginActivtiy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what marks the bindings
   * as released.
   */
  private LoginActivtiy target;

  @UiThread
  public LoginActivtiy_ViewBinding(LoginActivtiy target) {
    // Uses the window's decor view as the search root, the same tree that setContentView fills.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivtiy_ViewBinding(LoginActivtiy target, View source) {
    this.target = target;

    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    // The string argument is only the field name used in the failure message; it plays no part in
    // the lookup.
    target.login_username = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'login_username'", EditText.class);
    target.login_pwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'login_pwd'", EditText.class);
    target.showPwdCheck = Utils.findRequiredViewAsType(source, R.id.show_pwd_check, "field 'showPwdCheck'", CheckBox.class);
    target.login_loginbtn = Utils.findRequiredViewAsType(source, R.id.login_loginbtn, "field 'login_loginbtn'", Button.class);
    target.login_register = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'login_register'", TextView.class);
    target.login_diss_pwd = Utils.findRequiredViewAsType(source, R.id.login_diss_pwd, "field 'login_diss_pwd'", TextView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so after unbind none of the activity's
    // view fields can be used.
    target.profileImage = null;
    target.login_username = null;
    target.login_pwd = null;
    target.showPwdCheck = null;
    target.login_loginbtn = null;
    target.login_register = null;
    target.login_diss_pwd = null;
    target.rightOpt = null;
    target.toolbar = null;
    target.rightOptText = null;
    target.title = null;
    target.titleLx = null;
    target.imgBack = null;
    target.imgOpt = null;
    target.lyMainActionbar = null;
  }
}
