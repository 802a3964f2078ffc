/*
 * Binds four views of the NewsFragment layout by id, after the base binding has handled its own
 * fields. unbind undoes this: it first nulls these four fields and then lets the base class
 * release the rest. A second unbind throws instead of repeating the work.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.BaseFragment_ViewBinding;
import com.alvalio.skynet.view.widget.NoScrollViewPager;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is absent from source, and the quoted field name appears
    // in the error message; the AsType variants below also check the view's class.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rgTitle, "field 'rgTitle'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // Clearing target before nulling the fields is what makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.viewTitle = null;
    target.viewPager = null;
    target.rgTitle = null;

    super.unbind();
  }
}
