/*
 * Fills the total, backImg and totalBtn fields of CenterMyTotalActivity from a root view and sets
 * them back to null on unbind. By default the root is the decor view, each id is required and
 * type-checked, and a second unbind throws.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

/**
 * Binds the points total, back icon and rule button of CenterMyTotalActivity.
 */
public class CenterMyTotalActivity_ViewBinding implements Unbinder {
  private CenterMyTotalActivity target;

  @UiThread
  public CenterMyTotalActivity_ViewBinding(CenterMyTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyTotalActivity_ViewBinding(CenterMyTotalActivity target, View source) {
    this.target = target;

    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // totalBtn is typed as a TextView, not a Button, so total_btn in the layout must be a TextView
    // or a subclass of one for the type check to pass.
    target.totalBtn = Utils.findRequiredViewAsType(source, R.id.total_btn, "field 'totalBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total = null;
    target.backImg = null;
    target.totalBtn = null;
  }
}
