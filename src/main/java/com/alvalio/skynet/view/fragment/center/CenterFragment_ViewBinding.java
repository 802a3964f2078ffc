/*
 * Connects CenterFragment's annotated view fields to the views of an inflated layout. The
 * constructor looks up each id under the given root and stores the view in the matching field,
 * typed. unbind sets the same fields back to null and may succeed only once.
 */
package com.alvalio.skynet.view.fragment.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; becoming null is how a second unbind is detected.
   */
  private CenterFragment target;

  @UiThread
  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that failure.
    target.centerTableMessage = Utils.findRequiredViewAsType(source, R.id.center_table_message, "field 'centerTableMessage'", ImageView.class);
    target.centerTableTousu = Utils.findRequiredViewAsType(source, R.id.center_table_tousu, "field 'centerTableTousu'", ImageView.class);
    target.centerTableJifen = Utils.findRequiredViewAsType(source, R.id.center_table_jifen, "field 'centerTableJifen'", ImageView.class);
    target.centerTablePingjia = Utils.findRequiredViewAsType(source, R.id.center_table_pingjia, "field 'centerTablePingjia'", ImageView.class);
    target.centerTableGongyi = Utils.findRequiredViewAsType(source, R.id.center_table_gongyi, "field 'centerTableGongyi'", ImageView.class);
    target.centerTableShouchang = Utils.findRequiredViewAsType(source, R.id.center_table_shouchang, "field 'centerTableShouchang'", ImageView.class);
    target.iconCenterEvent = Utils.findRequiredViewAsType(source, R.id.icon_center_event, "field 'iconCenterEvent'", ImageView.class);
    target.iconCenterTask = Utils.findRequiredViewAsType(source, R.id.icon_center_task, "field 'iconCenterTask'", ImageView.class);
    target.iconCenterInfoGather = Utils.findRequiredViewAsType(source, R.id.icon_center_info_gather, "field 'iconCenterInfoGather'", ImageView.class);
    target.iconMerchant = Utils.findRequiredViewAsType(source, R.id.icon_merchant, "field 'iconMerchant'", ImageView.class);
    target.iconSubscription = Utils.findRequiredViewAsType(source, R.id.icon_subscription, "field 'iconSubscription'", ImageView.class);
    target.centerSubscriptionView = Utils.findRequiredViewAsType(source, R.id.center_subscription_view, "field 'centerSubscriptionView'", TextView.class);
    target.centerEventView = Utils.findRequiredViewAsType(source, R.id.center_event_view, "field 'centerEventView'", TextView.class);
    target.centerTaskView = Utils.findRequiredViewAsType(source, R.id.center_task_view, "field 'centerTaskView'", TextView.class);
    // head_pic is also looked up by findViewById in the fragment, so headPic and headpic refer to
    // the same view.
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", ImageView.class);
    target.centerquestion = Utils.findRequiredViewAsType(source, R.id.icon_center_question, "field 'centerquestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment whatever happens next.
    this.target = null;

    // Nulls exactly the sixteen fields set in the constructor; fields the fragment filled itself
    // are left as they are.
    target.centerTableMessage = null;
    target.centerTableTousu = null;
    target.centerTableJifen = null;
    target.centerTablePingjia = null;
    target.centerTableGongyi = null;
    target.centerTableShouchang = null;
    target.iconCenterEvent = null;
    target.iconCenterTask = null;
    target.iconCenterInfoGather = null;
    target.iconMerchant = null;
    target.iconSubscription = null;
    target.centerSubscriptionView = null;
    target.centerEventView = null;
    target.centerTaskView = null;
    target.headPic = null;
    target.centerquestion = null;
  }
}
