/*
 * Binds the views of CenterEventFlowActivity in ButterKnife style. The constructor looks up each
 * @BindView id under a source view and stores it, with its type, in the matching activity field.
 * unbind clears all of them once. ButterKnife.bind(activity) finds this class by its name.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterEventFlowActivity_ViewBinding implements Unbinder {
  private CenterEventFlowActivity target;

  @UiThread
  public CenterEventFlowActivity_ViewBinding(CenterEventFlowActivity target) {
    // The window's decor view is used as the root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterEventFlowActivity_ViewBinding(CenterEventFlowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing, using the quoted field name in the
    // message, and casts the view to the given class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightSaomiao = Utils.findRequiredViewAsType(source, R.id.right_saomiao, "field 'rightSaomiao'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterEventFlowActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imgBack = null;
    target.title = null;
    target.titleLx = null;
    target.imgOpt = null;
    target.rightSaomiao = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.recyclerview = null;
  }
}
