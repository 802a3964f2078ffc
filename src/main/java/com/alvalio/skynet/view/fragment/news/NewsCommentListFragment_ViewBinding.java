/*
 * Binds a NewsCommentListFragment to its inflated views. It sets viewRoot and recyclerView, and
 * sends clicks on the view with id tvMore to the fragment's onClick through a debouncing listener.
 * unbind undoes all of this once, then lets the base binding clear its own fields.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.BaseFragment_ViewBinding;
import com.alvalio.skynet.view.widget.recyclerview.MaxRecyclerView;

public class NewsCommentListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsCommentListFragment target;

  private View tvMoreView;

  @UiThread
  public NewsCommentListFragment_ViewBinding(final NewsCommentListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing view fails here
    // and not later as a null field.
    target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    // The view is kept so unbind can remove the listener it receives below.
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsCommentListFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.recyclerView = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener holds.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;

    super.unbind();
  }
}
