/*
 * Binds the complaint form activity's views to its fields through ButterKnife, and clears them
 * again. A constructor looks up each view by resource id under a root view and assigns it to the
 * matching field on the target. unbind later drops the target and nulls the same fields. The
 * constructors must run after the activity's layout is set, or the required lookups fail, and
 * unbind may run only once per binding.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.ClearEditText;

public class CenterMyComplainActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields; unbind sets it to null, which is how a second call is
   * detected.
   */
  private CenterMyComplainActivity target;

  @UiThread
  public CenterMyComplainActivity_ViewBinding(CenterMyComplainActivity target) {
    // Searches the whole window through its decor view, so views in the toolbar and in the content
    // layout are found alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyComplainActivity_ViewBinding(CenterMyComplainActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view is not of the given
    // class, the exception raised carries the quoted field description. A layout change that
    // removes or retypes one of these views therefore fails here at bind time rather than later.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerDept = Utils.findRequiredViewAsType(source, R.id.center_dept, "field 'centerDept'", TextView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group_1, "field 'group1'", LinearLayout.class);
    target.editText4 = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'editText4'", EditText.class);
    target.centerPicLinear = Utils.findRequiredViewAsType(source, R.id.center_pic_linear, "field 'centerPicLinear'", LinearLayout.class);
    target.centerPicPhotoBtn = Utils.findRequiredViewAsType(source, R.id.center_pic_photo_btn, "field 'centerPicPhotoBtn'", ImageView.class);
    target.center_pic_relative = Utils.findRequiredViewAsType(source, R.id.center_pic_relative, "field 'center_pic_relative'", RelativeLayout.class);
    target.upload_image_linear = Utils.findRequiredViewAsType(source, R.id.upload_image_linear, "field 'upload_image_linear'", RelativeLayout.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.titleDept = Utils.findRequiredViewAsType(source, R.id.title_dept, "field 'titleDept'", TextView.class);
    target.titleAddress = Utils.findRequiredViewAsType(source, R.id.title_address, "field 'titleAddress'", TextView.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // These two fields use the project's own ClearEditText type, so the layout must declare that
    // class (or a subclass) for these ids, not a plain EditText.
    target.addressEdittext = Utils.findRequiredViewAsType(source, R.id.address_edittext, "field 'addressEdittext'", ClearEditText.class);
    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", ClearEditText.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
    target.center_type = Utils.findRequiredViewAsType(source, R.id.center_type, "field 'center_type'", TextView.class);
    target.ll_event_type = Utils.findRequiredViewAsType(source, R.id.ll_event_type, "field 'll_event_type'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyComplainActivity target = this.target;
    // Clearing this.target before touching the fields makes any later call throw here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object may still be
    // referenced; code that reads these fields after unbind sees null.
    target.imgBack = null;
    target.title = null;
    target.imgOpt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.centerDept = null;
    target.group1 = null;
    target.editText4 = null;
    target.centerPicLinear = null;
    target.centerPicPhotoBtn = null;
    target.center_pic_relative = null;
    target.upload_image_linear = null;
    target.titleLx = null;
    target.titleDept = null;
    target.titleAddress = null;
    target.titleTitle = null;
    target.addressEdittext = null;
    target.titleEdittext = null;
    target.iv_video = null;
    target.iv_audio = null;
    target.center_type = null;
    target.ll_event_type = null;
  }
}
