/*
 * Binds the complaint list screen's eight header views to its fields through ButterKnife, and
 * nulls them on unbind. Each lookup is required, so the layout set before binding must contain all
 * eight ids with the stated classes. unbind clears the target first and throws if called again.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterMyComplainListActivity_ViewBinding implements Unbinder {
  private CenterMyComplainListActivity target;

  @UiThread
  public CenterMyComplainListActivity_ViewBinding(CenterMyComplainListActivity target) {
    // The search root is the window's decor view, so the toolbar views are found too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterMyComplainListActivity_ViewBinding(CenterMyComplainListActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field names here must match the underscore names declared on the activity, such as
    // img_opt and right_opt.
    target.img_opt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'img_opt'", ImageView.class);
    target.right_opt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'right_opt'", ImageView.class);
    target.right_opt_text = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'right_opt_text'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterMyComplainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references; the activity reads them as null afterwards.
    target.imgBack = null;
    target.title = null;
    target.img_opt = null;
    target.right_opt = null;
    target.right_opt_text = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.titleLx = null;
  }
}
