/*
 * Binds the four views of a CommentInfoFragment after the base class bindings, and sets them back
 * to null in unbind.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.BaseFragment_ViewBinding;
import com.alvalio.skynet.view.widget.ResizableFrameLayout;
import com.alvalio.skynet.view.widget.recyclerview.MaxRecyclerView;

public class CommentInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CommentInfoFragment target;

  @UiThread
  public CommentInfoFragment_ViewBinding(CommentInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // emptyView is looked up as a plain View, so it needs no type check; each of the four lookups
    // throws if its id is missing from source.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tvCountOfComment = Utils.findRequiredViewAsType(source, R.id.tvCountOfComment, "field 'tvCountOfComment'", TextView.class);
    // The field recyclerView is bound to R.id.swipe_target, not to an id of its own name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", MaxRecyclerView.class);
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.viewContent, "field 'viewContent'", ResizableFrameLayout.class);
  }

  @Override
  public void unbind() {
    CommentInfoFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.tvCountOfComment = null;
    target.recyclerView = null;
    target.viewContent = null;

    super.unbind();
  }
}
