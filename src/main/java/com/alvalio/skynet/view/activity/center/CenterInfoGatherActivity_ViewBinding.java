/*
 * Binds the four annotated view fields of CenterInfoGatherActivity from a root view and clears
 * them again on unbind.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alvalio.skynet.R;

public class CenterInfoGatherActivity_ViewBinding implements Unbinder {
  private CenterInfoGatherActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content layout
   * can be found.
   */
  @UiThread
  public CenterInfoGatherActivity_ViewBinding(CenterInfoGatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterInfoGatherActivity_ViewBinding(CenterInfoGatherActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the field text is used
    // only in that error message.
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rightSaomiao = Utils.findRequiredViewAsType(source, R.id.right_saomiao, "field 'rightSaomiao'", ImageView.class);
  }

  /**
   * A second call throws, because target is cleared before the fields. Nulling the fields drops
   * the activity's references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CenterInfoGatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLx = null;
    target.xtablayout = null;
    target.viewpager = null;
    target.rightSaomiao = null;
  }
}
