/*
 * Looks up ten views of CenterMyTaskListActivity by id, stores them in the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, the
 * two-argument one any root it is given, and either leaves every field set or fails. unbind may
 * run once: it drops the target reference first, so a second call throws IllegalStateException.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.androidkun.xtablayout.XTabLayout;

/**
 * Binds the toolbar, tabs and pager of CenterMyTaskListActivity; every id is required.
 */
public class CenterMyTaskListActivity_ViewBinding implements Unbinder {
  private CenterMyTaskListActivity target;

  @UiThread
  public CenterMyTaskListActivity_ViewBinding(CenterMyTaskListActivity target) {
    // The decor view is the top of the window's view tree, so this constructor only finds the
    // views once setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyTaskListActivity_ViewBinding(CenterMyTaskListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout change shows up here rather than later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.img_opt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'img_opt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields makes a repeated call stop at the check above.
    this.target = null;

    target.title = null;
    target.imgBack = null;
    target.titleLx = null;
    target.rightOptText = null;
    target.toolbar = null;
    target.rightOpt = null;
    target.lyMainActionbar = null;
    target.xtablayout = null;
    target.viewpager = null;
    target.img_opt = null;
  }
}
