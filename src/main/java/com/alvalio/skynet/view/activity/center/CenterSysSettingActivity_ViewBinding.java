/*
 * Binds the system settings screen's views into the activity's fields. The constructor looks up
 * each listed id in a source view and stores the cast view in the matching field. unbind later
 * nulls those same fields and drops the activity. The one-argument constructor uses the window's
 * decor view as its source, so the content view must already be set when it runs. Binding and
 * unbinding pair once: a second unbind throws.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterSysSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings are already
   * cleared.
   */
  private CenterSysSettingActivity target;

  @UiThread
  public CenterSysSettingActivity_ViewBinding(CenterSysSettingActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterSysSettingActivity_ViewBinding(CenterSysSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing or its view has another type, so a layout without any of these ids fails at bind
    // time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img_opt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'img_opt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.table1 = Utils.findRequiredViewAsType(source, R.id.table_1, "field 'table1'", TableLayout.class);
    target.login_out = Utils.findRequiredViewAsType(source, R.id.login_out, "field 'login_out'", LinearLayout.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.centerQuestion = Utils.findRequiredViewAsType(source, R.id.center_question, "field 'centerQuestion'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterSysSettingActivity target = this.target;
    // The target reference is cleared before the fields, so any later call fails this check
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree.
    target.imgBack = null;
    target.title = null;
    target.img_opt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.table1 = null;
    target.login_out = null;
    target.titleLx = null;
    target.centerQuestion = null;
  }
}
