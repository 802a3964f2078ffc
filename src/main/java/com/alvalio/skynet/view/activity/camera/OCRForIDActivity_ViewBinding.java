/*
 * Binds the surface view and the preview border view of an OCRForIDActivity by looking them up
 * under a root view and storing them in its fields. unbind clears them and then the parent's
 * bindings, and works only once.
 */
package com.alvalio.skynet.view.activity.camera;

import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.InjectActivity_ViewBinding;
import com.alvalio.skynet.view.widget.camera.PreviewBorderView;

public class OCRForIDActivity_ViewBinding extends InjectActivity_ViewBinding {
  private OCRForIDActivity target;

  @UiThread
  public OCRForIDActivity_ViewBinding(OCRForIDActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OCRForIDActivity_ViewBinding(OCRForIDActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.surfaceview = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'surfaceview'", SurfaceView.class);
    target.borderview = Utils.findRequiredViewAsType(source, R.id.borderview, "field 'borderview'", PreviewBorderView.class);
  }

  @Override
  public void unbind() {
    OCRForIDActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceview = null;
    target.borderview = null;

    super.unbind();
  }
}
