/*
 * Binds twenty-one fields of the clue-report activity to views in its layout and releases them
 * again. The one-argument constructor uses the window's decor view as the search root, and the
 * two-argument form accepts any root. Each lookup throws, naming the field, when the id is missing
 * or the view has another type. A layout change that drops one of these ids therefore fails at
 * binding time rather than later. unbind nulls every field so the views can be released.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.ClearEditText;

public class HomeCluesReportActivity_ViewBinding implements Unbinder {
  private HomeCluesReportActivity target;

  @UiThread
  public HomeCluesReportActivity_ViewBinding(HomeCluesReportActivity target) {
    // Requires the content view to be set already, so that the decor view holds the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCluesReportActivity_ViewBinding(HomeCluesReportActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xinghao = Utils.findRequiredViewAsType(source, R.id.xinghao, "field 'xinghao'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The three text inputs are bound as ClearEditText, so a plain view of another type under
    // these ids fails the type check.
    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", ClearEditText.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative_1, "field 'relative1'", RelativeLayout.class);
    target.xinghao3 = Utils.findRequiredViewAsType(source, R.id.xinghao_3, "field 'xinghao3'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.locationEdittext = Utils.findRequiredViewAsType(source, R.id.location_edittext, "field 'locationEdittext'", ClearEditText.class);
    target.xinghao2 = Utils.findRequiredViewAsType(source, R.id.xinghao_2, "field 'xinghao2'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.centerPicLinear = Utils.findRequiredViewAsType(source, R.id.center_pic_linear, "field 'centerPicLinear'", LinearLayout.class);
    target.taskPic = Utils.findRequiredViewAsType(source, R.id.task_pic, "field 'taskPic'", ImageView.class);
    target.submintBtn = Utils.findRequiredViewAsType(source, R.id.submint_btn, "field 'submintBtn'", LinearLayout.class);
    target.contentEdittext = Utils.findRequiredViewAsType(source, R.id.content_edittext, "field 'contentEdittext'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCluesReportActivity target = this.target;
    // A second unbind reaches this check, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the view hierarchy be released while the activity object still
    // exists.
    target.imgBack = null;
    target.title = null;
    target.titleLx = null;
    target.imgOpt = null;
    target.rightOpt = null;
    target.rightOptText = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.xinghao = null;
    target.name = null;
    target.titleEdittext = null;
    target.relative1 = null;
    target.xinghao3 = null;
    target.location = null;
    target.locationEdittext = null;
    target.xinghao2 = null;
    target.content = null;
    target.centerPicLinear = null;
    target.taskPic = null;
    target.submintBtn = null;
    target.contentEdittext = null;
  }
}
