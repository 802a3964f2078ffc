/*
 * Binds the commentBar view of a CommentBarFragment after the base class bindings, and clears it
 * again in unbind.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.BaseFragment_ViewBinding;
import com.alvalio.skynet.view.widget.CommentBar;

public class CommentBarFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CommentBarFragment target;

  @UiThread
  public CommentBarFragment_ViewBinding(CommentBarFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.commentBar is missing from source or is not a CommentBar.
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.commentBar, "field 'commentBar'", CommentBar.class);
  }

  @Override
  public void unbind() {
    CommentBarFragment target = this.target;
    // A second unbind call fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentBar = null;

    super.unbind();
  }
}
