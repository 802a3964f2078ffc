/*
 * Binds the xtablayout and viewpager ids of CulturalSpecialitiesActivity into xTabLayout and
 * viewPager, and fails at once if either is missing or has another type.
 */
package com.alvalio.skynet.view.activity.culturalspecialities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alvalio.skynet.R;

/**
 * Binds the tab strip and the pager of the three culture pages; unbind clears them.
 */
public class CulturalSpecialitiesActivity_ViewBinding implements Unbinder {
  private CulturalSpecialitiesActivity target;

  @UiThread
  public CulturalSpecialitiesActivity_ViewBinding(CulturalSpecialitiesActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CulturalSpecialitiesActivity_ViewBinding(CulturalSpecialitiesActivity target, View source) {
    this.target = target;

    // XTabLayout comes from a third-party tab library, so the view with this id must be that class
    // or a subclass.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xTabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CulturalSpecialitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.xTabLayout = null;
    target.viewPager = null;
  }
}
