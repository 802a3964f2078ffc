/*
 * Binds MainActivity's tabHost field to its R.id.tabHost view and fails if that view is missing or
 * of another type. Unbind nulls the field again, then releases the parent's bindings.
 */
package com.alvalio.skynet;

import android.support.annotation.UiThread;
import android.support.v4.app.MyFragmentTabHost;
import android.view.View;

import butterknife.internal.Utils;

import com.alvalio.skynet.view.activity.InjectActivity_ViewBinding;

public class MainActivity_ViewBinding extends InjectActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // When no root is given, the view is looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", MyFragmentTabHost.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;

    super.unbind();
  }
}
