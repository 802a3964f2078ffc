/*
 * Binds the complaint detail activity's views to its fields through ButterKnife, and releases
 * them. The two-argument constructor fetches twenty-six views by resource id under a root view and
 * stores each in the target's field. unbind clears the stored target and sets those same
 * twenty-six fields to null. Binding must follow the activity's setContentView, since every lookup
 * is required, and unbind works only once.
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

public class CenterMyComplainDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which marks the binding as spent.
   */
  private CenterMyComplainDetailActivity target;

  @UiThread
  public CenterMyComplainDetailActivity_ViewBinding(CenterMyComplainDetailActivity target) {
    // Uses the window's decor view as the search root, covering both the action bar views and the
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyComplainDetailActivity_ViewBinding(CenterMyComplainDetailActivity target,
      View source) {
    // The target is stored before the lookups so that unbind can later find the same object.
    this.target = target;

    // A missing id, or a view of another class, makes this call throw with the quoted field
    // description in its message. Every id listed here must therefore exist in the layout the
    // activity inflates.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    // This binding only finds the views; what they display is left to the activity.
    target.icon_com_state = Utils.findRequiredViewAsType(source, R.id.icon_com_state, "field 'icon_com_state'", ImageView.class);
    target.icon_com_wait_tv = Utils.findRequiredViewAsType(source, R.id.icon_com_wait_tv, "field 'icon_com_wait_tv'", TextView.class);
    target.submint_tv = Utils.findRequiredViewAsType(source, R.id.submint_tv, "field 'submint_tv'", TextView.class);
    target.icon_com_tv = Utils.findRequiredViewAsType(source, R.id.icon_com_tv, "field 'icon_com_tv'", TextView.class);
    target.deptTv = Utils.findRequiredViewAsType(source, R.id.dept_tv, "field 'deptTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.complainContext = Utils.findRequiredViewAsType(source, R.id.complain_context, "field 'complainContext'", TextView.class);
    target.centerPicLinear = Utils.findRequiredViewAsType(source, R.id.center_pic_linear, "field 'centerPicLinear'", LinearLayout.class);
    // Both submit containers are bound as LinearLayout, so the layout must use that class or a
    // subclass for these ids.
    target.submintBtn = Utils.findRequiredViewAsType(source, R.id.submint_btn, "field 'submintBtn'", LinearLayout.class);
    target.submintBtnNo = Utils.findRequiredViewAsType(source, R.id.submint_btn_no, "field 'submintBtnNo'", LinearLayout.class);
    target.submintTvNo = Utils.findRequiredViewAsType(source, R.id.submint_tv_no, "field 'submintTvNo'", TextView.class);
    target.fzrTv = Utils.findRequiredViewAsType(source, R.id.fzr_tv, "field 'fzrTv'", TextView.class);
    target.fzr_linear = Utils.findRequiredViewAsType(source, R.id.fzr_linear, "field 'fzr_linear'", LinearLayout.class);
    target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
    target.iv_vedio = Utils.findRequiredViewAsType(source, R.id.iv_vedio, "field 'iv_vedio'", ImageView.class);
    target.event_tv = Utils.findRequiredViewAsType(source, R.id.event_tv, "field 'event_tv'", TextView.class);
    target.eventtype_ll = Utils.findRequiredViewAsType(source, R.id.eventtype_ll, "field 'eventtype_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyComplainDetailActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views so they can be
    // collected; reading these fields after this point yields null.
    target.imgBack = null;
    target.title = null;
    target.imgOpt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.titleLx = null;
    target.icon_com_state = null;
    target.icon_com_wait_tv = null;
    target.submint_tv = null;
    target.icon_com_tv = null;
    target.deptTv = null;
    target.addressTv = null;
    target.titleTv = null;
    target.complainContext = null;
    target.centerPicLinear = null;
    target.submintBtn = null;
    target.submintBtnNo = null;
    target.submintTvNo = null;
    target.fzrTv = null;
    target.fzr_linear = null;
    target.iv_audio = null;
    target.iv_vedio = null;
    target.event_tv = null;
    target.eventtype_ll = null;
  }
}
