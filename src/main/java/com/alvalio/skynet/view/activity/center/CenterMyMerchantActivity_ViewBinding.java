/*
 * Binds CenterMyMerchantActivity's view fields (header images, three title/info/picture rows,
 * their layouts and an apply button) from a root view. It does this through required lookups,
 * which fail on a missing or mistyped view. unbind clears them and rejects a second call.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterMyMerchantActivity_ViewBinding implements Unbinder {
  private CenterMyMerchantActivity target;

  @UiThread
  public CenterMyMerchantActivity_ViewBinding(CenterMyMerchantActivity target) {
    // Uses the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyMerchantActivity_ViewBinding(CenterMyMerchantActivity target, View source) {
    this.target = target;

    // Each lookup takes an id, a field label for the error message and the expected class. A
    // missing view or wrong type fails here, not later.
    target.titleBg1 = Utils.findRequiredViewAsType(source, R.id.title_bg_1, "field 'titleBg1'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative_1, "field 'relative1'", RelativeLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title1'", TextView.class);
    target.info1 = Utils.findRequiredViewAsType(source, R.id.info_1, "field 'info1'", TextView.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.pic_1, "field 'pic1'", ImageView.class);
    target.relative2 = Utils.findRequiredViewAsType(source, R.id.relative_2, "field 'relative2'", RelativeLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title2'", TextView.class);
    target.info2 = Utils.findRequiredViewAsType(source, R.id.info_2, "field 'info2'", TextView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic_2, "field 'pic2'", ImageView.class);
    target.relative3 = Utils.findRequiredViewAsType(source, R.id.relative_3, "field 'relative3'", RelativeLayout.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title_3, "field 'title3'", TextView.class);
    target.info3 = Utils.findRequiredViewAsType(source, R.id.info_3, "field 'info3'", TextView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.pic_3, "field 'pic3'", ImageView.class);
    target.relative4 = Utils.findRequiredViewAsType(source, R.id.relative_4, "field 'relative4'", RelativeLayout.class);
    // The layout id has a trailing underscore while the field does not, so the id and field names
    // must stay matched in this form.
    target.applyforbtn = Utils.findRequiredViewAsType(source, R.id.applyforbtn_, "field 'applyforbtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyMerchantActivity target = this.target;
    // Guards against a second unbind, because target is null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released after unbinding, and any later use of these
    // fields sees null.
    target.titleBg1 = null;
    target.imgBack = null;
    target.title = null;
    target.relative1 = null;
    target.title1 = null;
    target.info1 = null;
    target.pic1 = null;
    target.relative2 = null;
    target.title2 = null;
    target.info2 = null;
    target.pic2 = null;
    target.relative3 = null;
    target.title3 = null;
    target.info3 = null;
    target.pic3 = null;
    target.relative4 = null;
    target.applyforbtn = null;
  }
}
