/*
 * Copies six views of CenterPublicSubmitActivity from the window's decor view, or from a given
 * root, into the activity's fields; findRequiredViewAsType throws if an id is missing or has
 * another type. unbind nulls the same fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterPublicSubmitActivity_ViewBinding implements Unbinder {
  private CenterPublicSubmitActivity target;

  @UiThread
  public CenterPublicSubmitActivity_ViewBinding(CenterPublicSubmitActivity target) {
    // Uses the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterPublicSubmitActivity_ViewBinding(CenterPublicSubmitActivity target, View source) {
    this.target = target;

    target.deptName = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'deptName'", TextView.class);
    target.edittextDetail = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittextDetail'", EditText.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.centerPicLinear = Utils.findRequiredViewAsType(source, R.id.center_pic_linear, "field 'centerPicLinear'", LinearLayout.class);
    target.taskPic = Utils.findRequiredViewAsType(source, R.id.task_pic, "field 'taskPic'", ImageView.class);
    target.sendEvaluate = Utils.findRequiredViewAsType(source, R.id.send_evaluate, "field 'sendEvaluate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterPublicSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.deptName = null;
    target.edittextDetail = null;
    target.titleLx = null;
    target.centerPicLinear = null;
    target.taskPic = null;
    target.sendEvaluate = null;
  }
}
