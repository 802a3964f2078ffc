/*
 * Finds the recycler view of WorkSubAty, in the window's decor view or a given root, and clears it
 * on unbind before the base binding clears its own.
 */
package com.alvalio.skynet.view.activity.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.InjectActivity_ViewBinding;

public class WorkSubAty_ViewBinding extends InjectActivity_ViewBinding {
  private WorkSubAty target;

  @UiThread
  public WorkSubAty_ViewBinding(WorkSubAty target) {
    // The decor view is the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkSubAty_ViewBinding(WorkSubAty target, View source) {
    super(target, source);

    this.target = target;

    // Throws if recyclerView is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkSubAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
