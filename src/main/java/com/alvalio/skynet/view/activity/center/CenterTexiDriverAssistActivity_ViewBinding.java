/*
 * Wires an activity's action bar, list, four text views, swipe-to-load container and header image
 * to views in its layout, and clears them again. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root it is given. Each lookup by id
 * throws an exception that names the field if the view is missing or has another type. unbind can
 * succeed only once, and after it the activity holds none of these view references.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.catering.ActionBar;

public class CenterTexiDriverAssistActivity_ViewBinding implements Unbinder {
  private CenterTexiDriverAssistActivity target;

  @UiThread
  public CenterTexiDriverAssistActivity_ViewBinding(CenterTexiDriverAssistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterTexiDriverAssistActivity_ViewBinding(CenterTexiDriverAssistActivity target,
      View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    // The list is found under the swipe_target id, not under an id named after the field, so
    // renaming that id in the layout breaks this lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvAffiliation = Utils.findRequiredViewAsType(source, R.id.tv_affiliation, "field 'tvAffiliation'", TextView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeLayout'", SwipeToLoadLayout.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterTexiDriverAssistActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of quietly running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.recyclerView = null;
    target.tvName = null;
    target.tvPlateNumber = null;
    target.tvTelephone = null;
    target.tvAffiliation = null;
    target.mSwipeLayout = null;
    target.imgHeader = null;
  }
}
