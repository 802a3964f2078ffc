/*
 * Binds every annotated view field of CenterInfoGatherDetailActivity from a root view and clears
 * them all on unbind. This binding is what lets initView use the row and text views right after
 * ButterKnife.bind runs.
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

public class CenterInfoGatherDetailActivity_ViewBinding implements Unbinder {
  private CenterInfoGatherDetailActivity target;

  /**
   * Searches from the window's decor view, which covers the whole layout set by setContentView
   * before binding.
   */
  @UiThread
  public CenterInfoGatherDetailActivity_ViewBinding(CenterInfoGatherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterInfoGatherDetailActivity_ViewBinding(CenterInfoGatherDetailActivity target,
      View source) {
    // Keeps the activity so that unbind can later clear the same fields it assigns here.
    this.target = target;

    // Toolbar views come first: back icon, title, secondary title, option icons and the action bar
    // container. Each lookup throws when its id is missing or its view has a different type, and
    // names the field in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The views name through remark are bound, but the activity's code writes only their *_tv
    // counterparts.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.cardid = Utils.findRequiredViewAsType(source, R.id.cardid, "field 'cardid'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.nativeplace = Utils.findRequiredViewAsType(source, R.id.nativeplace, "field 'nativeplace'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // Value views that initView fills from the record. Address, birthplace and plate are written
    // only in the person layout; the rest are written in both layouts.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.cardidTv = Utils.findRequiredViewAsType(source, R.id.cardid_tv, "field 'cardidTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.nativeplaceTv = Utils.findRequiredViewAsType(source, R.id.nativeplace_tv, "field 'nativeplaceTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    // Container that receives one added entry per image URL in the record.
    target.centerPicLinear = Utils.findRequiredViewAsType(source, R.id.center_pic_linear, "field 'centerPicLinear'", LinearLayout.class);
    // Person-only rows: shown when showtype is "0" and hidden otherwise.
    target.relative4 = Utils.findRequiredViewAsType(source, R.id.relative_4, "field 'relative4'", RelativeLayout.class);
    target.relative6 = Utils.findRequiredViewAsType(source, R.id.relative_6, "field 'relative6'", RelativeLayout.class);
    target.relative7 = Utils.findRequiredViewAsType(source, R.id.relative_7, "field 'relative7'", RelativeLayout.class);
    // Shop-only rows: shown for any showtype other than "0".
    target.relative10 = Utils.findRequiredViewAsType(source, R.id.relative_10, "field 'relative10'", RelativeLayout.class);
    target.relative11 = Utils.findRequiredViewAsType(source, R.id.relative_11, "field 'relative11'", RelativeLayout.class);
    target.relative12 = Utils.findRequiredViewAsType(source, R.id.relative_12, "field 'relative12'", RelativeLayout.class);
    target.relative13 = Utils.findRequiredViewAsType(source, R.id.relative_13, "field 'relative13'", RelativeLayout.class);
    // Shop value views, filled from merchant name, merchant address, merchant number and region in
    // the shop layout.
    target.shopnameTv = Utils.findRequiredViewAsType(source, R.id.shopname_tv, "field 'shopnameTv'", TextView.class);
    target.shopaddressTv = Utils.findRequiredViewAsType(source, R.id.shopaddress_tv, "field 'shopaddressTv'", TextView.class);
    target.shopidTv = Utils.findRequiredViewAsType(source, R.id.shopid_tv, "field 'shopidTv'", TextView.class);
    target.shopareaTv = Utils.findRequiredViewAsType(source, R.id.shoparea_tv, "field 'shopareaTv'", TextView.class);
  }

  /**
   * Clears target before the fields, so a repeated call hits the null check and throws instead of
   * running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CenterInfoGatherDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views; each field bound
    // above needs a matching line here.
    target.imgBack = null;
    target.title = null;
    target.titleLx = null;
    target.imgOpt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.name = null;
    target.phone = null;
    target.cardid = null;
    target.address = null;
    target.nativeplace = null;
    target.number = null;
    target.remark = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.cardidTv = null;
    target.addressTv = null;
    target.nativeplaceTv = null;
    target.numberTv = null;
    target.remarkTv = null;
    target.centerPicLinear = null;
    target.relative4 = null;
    target.relative6 = null;
    target.relative7 = null;
    target.relative10 = null;
    target.relative11 = null;
    target.relative12 = null;
    target.relative13 = null;
    target.shopnameTv = null;
    target.shopaddressTv = null;
    target.shopidTv = null;
    target.shopareaTv = null;
  }
}
