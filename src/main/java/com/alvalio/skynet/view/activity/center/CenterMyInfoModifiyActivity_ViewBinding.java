/*
 * Connects CenterMyInfoModifiyActivity's annotated fields to views in a given root and clears them
 * again. The one-argument constructor uses the window's decor view as that root. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails if the view is missing or of the wrong type.
 * unbind nulls every bound field and can run only once per instance.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.ClearEditText;

public class CenterMyInfoModifiyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is set to null there, which marks the binding as cleared.
   */
  private CenterMyInfoModifiyActivity target;

  @UiThread
  public CenterMyInfoModifiyActivity_ViewBinding(CenterMyInfoModifiyActivity target) {
    // Searches the activity's whole decor view, so setContentView must have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyInfoModifiyActivity_ViewBinding(CenterMyInfoModifiyActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is missing from the
    // layout or the view cannot be cast to ImageView.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img_opt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'img_opt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.right_opt_text = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'right_opt_text'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    // Bound as the support Toolbar type that the activity's field declares.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Only nameEdittext is bound for this id. The activity's private name_edittext for the same
    // view is assigned separately in initView.
    target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEdittext'", ClearEditText.class);
    target.linear_1 = Utils.findRequiredViewAsType(source, R.id.linear_1, "field 'linear_1'", LinearLayout.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.pwdEdittext = Utils.findRequiredViewAsType(source, R.id.pwd_edittext, "field 'pwdEdittext'", ClearEditText.class);
    target.tvNewpwd = Utils.findRequiredViewAsType(source, R.id.tv_newpwd, "field 'tvNewpwd'", TextView.class);
    target.newpwdEdittext = Utils.findRequiredViewAsType(source, R.id.newpwd_edittext, "field 'newpwdEdittext'", ClearEditText.class);
    target.tvSurepwd = Utils.findRequiredViewAsType(source, R.id.tv_surepwd, "field 'tvSurepwd'", TextView.class);
    target.surepwdEdittext = Utils.findRequiredViewAsType(source, R.id.surepwd_edittext, "field 'surepwdEdittext'", ClearEditText.class);
    target.linear_2 = Utils.findRequiredViewAsType(source, R.id.linear_2, "field 'linear_2'", LinearLayout.class);
    target.tvNameReal = Utils.findRequiredViewAsType(source, R.id.tv_name_real, "field 'tvNameReal'", TextView.class);
    // Bound as a plain TextView to match the activity's field type, even though the id name
    // suggests an edit field.
    target.nameRealEdittext = Utils.findRequiredViewAsType(source, R.id.name_real_edittext, "field 'nameRealEdittext'", TextView.class);
    target.cardidEdittext = Utils.findRequiredViewAsType(source, R.id.cardid_edittext, "field 'cardidEdittext'", TextView.class);
    target.tvCardid = Utils.findRequiredViewAsType(source, R.id.tv_cardid, "field 'tvCardid'", TextView.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.linear_3, "field 'linear_3'", LinearLayout.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.showPwdCheck = Utils.findRequiredViewAsType(source, R.id.show_pwd_check, "field 'showPwdCheck'", CheckBox.class);
    target.showPwdCheck2 = Utils.findRequiredViewAsType(source, R.id.show_pwd_check2, "field 'showPwdCheck2'", CheckBox.class);
    target.showPwdCheck3 = Utils.findRequiredViewAsType(source, R.id.show_pwd_check3, "field 'showPwdCheck3'", CheckBox.class);
  }

  /**
   * Callers must not invoke this twice, because the second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CenterMyInfoModifiyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields that the constructor assigned, so the activity keeps no view
    // references after unbinding.
    target.imgBack = null;
    target.title = null;
    target.img_opt = null;
    target.rightOpt = null;
    target.right_opt_text = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.nameEdittext = null;
    target.linear_1 = null;
    target.tvPwd = null;
    target.pwdEdittext = null;
    target.tvNewpwd = null;
    target.newpwdEdittext = null;
    target.tvSurepwd = null;
    target.surepwdEdittext = null;
    target.linear_2 = null;
    target.tvNameReal = null;
    target.nameRealEdittext = null;
    target.cardidEdittext = null;
    target.tvCardid = null;
    target.linear_3 = null;
    target.titleLx = null;
    target.showPwdCheck = null;
    target.showPwdCheck2 = null;
    target.showPwdCheck3 = null;
  }
}
