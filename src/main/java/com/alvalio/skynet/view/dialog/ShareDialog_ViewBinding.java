/*
 * Wires the five share-sheet views to ShareDialog.onShare and tears that wiring down again. The
 * one-argument constructor searches the dialog window's decor view. Every lookup is required, so a
 * layout lacking any of the five ids fails at bind time. unbind may run once per instance, and
 * ShareDialog meets that rule by nulling its Unbinder after calling it.
 */
package com.alvalio.skynet.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * The target is non-null while bound and is cleared first in unbind, so a second call is
   * detected.
   */
  private ShareDialog target;

  /**
   * The view references are kept only so unbind can detach their listeners.
   */
  private View viewShareToQq;

  private View viewShareToWx;

  private View viewShareToFriend;

  private View viewShareToWeiBo;

  private View tvCancel;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.viewShareToQq, "method 'onShare'");
    viewShareToQq = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewShareToWx, "method 'onShare'");
    viewShareToWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewShareToFriend, "method 'onShare'");
    viewShareToFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewShareToWeiBo, "method 'onShare'");
    viewShareToWeiBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    // The cancel text goes to the same handler, and onShare tells it apart by its view id.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onShare'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // A second call to unbind fails here before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops their references to the dialog.
    viewShareToQq.setOnClickListener(null);
    viewShareToQq = null;
    viewShareToWx.setOnClickListener(null);
    viewShareToWx = null;
    viewShareToFriend.setOnClickListener(null);
    viewShareToFriend = null;
    viewShareToWeiBo.setOnClickListener(null);
    viewShareToWeiBo = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
