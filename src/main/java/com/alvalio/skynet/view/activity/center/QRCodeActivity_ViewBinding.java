/*
 * Wires ten views of QRCodeActivity, the toolbar parts plus qrcode and rightSaomiao, from a root
 * view, and clears them on unbind. Each lookup is required and type-checked, so a missing or
 * retyped id fails in the constructor. unbind drops the target first and throws
 * IllegalStateException on a second call, so it runs once, and afterwards each of the ten fields
 * is null.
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

/**
 * Binds the toolbar and the QR code image of QRCodeActivity; every id is required.
 */
public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Uses the decor view as the search root, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    target.imgOpt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'imgOpt'", ImageView.class);
    target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
    target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
    // qrcode and rightSaomiao are the only ids here beyond the toolbar views that the task list
    // and login bindings also look up.
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.rightSaomiao = Utils.findRequiredViewAsType(source, R.id.right_saomiao, "field 'rightSaomiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the activity no longer holds references to the views once
    // the bindings are released.
    target.imgBack = null;
    target.title = null;
    target.titleLx = null;
    target.imgOpt = null;
    target.rightOpt = null;
    target.lyMainActionbar = null;
    target.toolbar = null;
    target.rightOptText = null;
    target.qrcode = null;
    target.rightSaomiao = null;
  }
}
