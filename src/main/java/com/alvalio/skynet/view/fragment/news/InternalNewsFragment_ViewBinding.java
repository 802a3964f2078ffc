/*
 * Binds the status bar spacer, tab strip and pager of InternalNewsFragment on top of the base
 * fragment's bindings, and nulls all three before the base unbind runs.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.BaseFragment_ViewBinding;

public class InternalNewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InternalNewsFragment target;

  @UiThread
  public InternalNewsFragment_ViewBinding(InternalNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The status bar view is taken as a plain View, so only its presence is checked, not its
    // class; the two lookups below also check the type.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InternalNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
