/*
 * Binds the camera screen's views into an EasyPRActivity: a surface view, a plate-rectangle image
 * and a capture button are found under a root view and stored in the activity's fields. Clicks on
 * the capture button are routed to the activity's onClick. unbind reverses this and may be called
 * only once per binding.
 */
package com.alvalio.skynet.view.activity.camera;

import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.InjectActivity_ViewBinding;

public class EasyPRActivity_ViewBinding extends InjectActivity_ViewBinding {
  private EasyPRActivity target;

  /**
   * This is kept only so unbind can detach the click listener from the capture button.
   */
  private View view2131296692;

  @UiThread
  public EasyPRActivity_ViewBinding(EasyPRActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EasyPRActivity_ViewBinding(final EasyPRActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSvCamera = Utils.findRequiredViewAsType(source, R.id.svCamera, "field 'mSvCamera'", SurfaceView.class);
    target.mIvPlateRect = Utils.findRequiredViewAsType(source, R.id.ivPlateRect, "field 'mIvPlateRect'", ImageView.class);
    // This throws if the id is absent; the description string names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.ivCapturePhoto, "field 'ivCapturePhoto' and method 'onClick'");
    target.ivCapturePhoto = Utils.castView(view, R.id.ivCapturePhoto, "field 'ivCapturePhoto'", ImageView.class);
    view2131296692 = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession before
    // passing one on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EasyPRActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvCamera = null;
    target.mIvPlateRect = null;
    target.ivCapturePhoto = null;

    view2131296692.setOnClickListener(null);
    view2131296692 = null;

    // The parent's bindings are released last, after this class's own fields and listener.
    super.unbind();
  }
}
