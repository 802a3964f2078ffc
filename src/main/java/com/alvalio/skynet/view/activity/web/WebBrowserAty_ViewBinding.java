/*
 * Finds the web view, progress bar and view stub of WebBrowserAty in a root view and stores them
 * in the activity's fields; unbind clears them again and then lets the base binding clear its own.
 */
package com.alvalio.skynet.view.activity.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.InjectActivity_ViewBinding;

public class WebBrowserAty_ViewBinding extends InjectActivity_ViewBinding {
  private WebBrowserAty target;

  @UiThread
  public WebBrowserAty_ViewBinding(WebBrowserAty target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebBrowserAty_ViewBinding(WebBrowserAty target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    target.officeStub = Utils.findRequiredViewAsType(source, R.id.officeStub, "field 'officeStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    WebBrowserAty target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pBar = null;
    target.officeStub = null;

    // The base unbind runs last so that its fields are cleared too.
    super.unbind();
  }
}
