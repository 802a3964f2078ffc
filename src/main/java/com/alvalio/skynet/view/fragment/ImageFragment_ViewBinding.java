/*
 * Binds ImageFragment's ivImage to the ScaleImageView with id ivImage after the superclass
 * bindings, and clears it again in unbind.
 */
package com.alvalio.skynet.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.scaleimageview.ScaleImageView;

public class ImageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails with a message naming the field if the view is missing or has a different type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ScaleImageView.class);
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;

    super.unbind();
  }
}
