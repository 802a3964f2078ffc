/*
 * Connects each view field of the merchant-application activity to the view with the matching id
 * under a root view, and later empties those fields again. The one-argument constructor uses the
 * activity window's decor view as the root. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which fails at bind time if a view is absent or has the wrong type.
 * unbind may run once per binding.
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

/**
 * Unbinder for CenterMyMerchantApplyActivity; it writes straight into the activity's
 * package-visible fields, so it must share their package.
 */
public class CenterMyMerchantApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; null once unbind has run, which is how a second unbind is
   * detected.
   */
  private CenterMyMerchantApplyActivity target;

  @UiThread
  public CenterMyMerchantApplyActivity_ViewBinding(CenterMyMerchantApplyActivity target) {
    // Falls back to the decor view, so the layout must already be set (setContentView) before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyMerchantApplyActivity_ViewBinding(CenterMyMerchantApplyActivity target,
      View source) {
    // Stored before the lookups so unbind can find the activity that was bound.
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view is
    // not an ImageView.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title_content = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'title_content'", TextView.class);
    // The name, phone, cardid, storeName and contact fields must be ClearEditText views in the
    // layout, or binding fails.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ClearEditText.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative_1, "field 'relative1'", RelativeLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ClearEditText.class);
    target.cardid = Utils.findRequiredViewAsType(source, R.id.cardid, "field 'cardid'", ClearEditText.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", ClearEditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", ClearEditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.cardidPicPhotoBtn1 = Utils.findRequiredViewAsType(source, R.id.cardid_pic_photo_btn_1, "field 'cardidPicPhotoBtn1'", ImageView.class);
    target.cardidPicPhotoBtn2 = Utils.findRequiredViewAsType(source, R.id.cardid_pic_photo_btn_2, "field 'cardidPicPhotoBtn2'", ImageView.class);
    target.cardidPicPhotoBtn3 = Utils.findRequiredViewAsType(source, R.id.cardid_pic_photo_btn_3, "field 'cardidPicPhotoBtn3'", ImageView.class);
    // sendEvaluate is bound as a plain EditText, unlike the ClearEditText fields above.
    target.sendEvaluate = Utils.findRequiredViewAsType(source, R.id.send_evaluate, "field 'sendEvaluate'", EditText.class);
    // Both step panels are required views, because isFirstOrTwo in the activity toggles them
    // without null checks.
    target.firstLinear = Utils.findRequiredViewAsType(source, R.id.first_linear, "field 'firstLinear'", LinearLayout.class);
    target.twoLinear = Utils.findRequiredViewAsType(source, R.id.two_linear, "field 'twoLinear'", LinearLayout.class);
    target.relative_13 = Utils.findRequiredViewAsType(source, R.id.relative_13, "field 'relative_13'", RelativeLayout.class);
    target.center_pic_linear = Utils.findRequiredViewAsType(source, R.id.center_pic_linear, "field 'center_pic_linear'", LinearLayout.class);
    target.center_pic_linear_cardid_fan = Utils.findRequiredViewAsType(source, R.id.center_pic_linear_cardid_fan, "field 'center_pic_linear_cardid_fan'", LinearLayout.class);
    target.cardid_pic_photo_btn = Utils.findRequiredViewAsType(source, R.id.cardid_pic_photo_btn, "field 'cardid_pic_photo_btn'", ImageView.class);
    // The field and id names spell "carid" here, and they must match the activity's
    // carid_pic_photo_btn_fan exactly.
    target.carid_pic_photo_btn_fan = Utils.findRequiredViewAsType(source, R.id.carid_pic_photo_btn_fan, "field 'carid_pic_photo_btn_fan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyMerchantApplyActivity target = this.target;
    // Calling unbind twice throws an IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Each view reference is set to null so the activity no longer holds views after unbinding;
    // any activity code that runs afterwards sees nulls.
    target.imgBack = null;
    target.title = null;
    target.imgOpt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.title_content = null;
    target.name = null;
    target.relative1 = null;
    target.phone = null;
    target.cardid = null;
    target.storeName = null;
    target.contact = null;
    target.address = null;
    target.cardidPicPhotoBtn1 = null;
    target.cardidPicPhotoBtn2 = null;
    target.cardidPicPhotoBtn3 = null;
    target.sendEvaluate = null;
    target.firstLinear = null;
    target.twoLinear = null;
    target.relative_13 = null;
    target.center_pic_linear = null;
    target.center_pic_linear_cardid_fan = null;
    target.cardid_pic_photo_btn = null;
    target.carid_pic_photo_btn_fan = null;
  }
}
