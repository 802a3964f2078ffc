/*
 * Binds the article title, time and web-view fields of NewsInfoAty after the base refresh-activity
 * binding has bound its own views. Releasing runs in reverse: these three fields are cleared
 * first, then the base binding's.
 */
package com.alvalio.skynet.view.activity.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.InjectRefreshActivity_ViewBinding;
import com.alvalio.skynet.view.activity.web.BaseWebView;

public class NewsInfoAty_ViewBinding extends InjectRefreshActivity_ViewBinding {
  private NewsInfoAty target;

  @UiThread
  public NewsInfoAty_ViewBinding(NewsInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsInfoAty_ViewBinding(NewsInfoAty target, View source) {
    // The base binding finds the shared views under the same source before this class binds its
    // own.
    super(target, source);

    // A separate copy of the target from the base binding's, so each level checks its own cleared
    // state.
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", BaseWebView.class);
  }

  @Override
  public void unbind() {
    NewsInfoAty target = this.target;
    // A second unbind call fails here before reaching the base binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    target.tvContent = null;

    // The base fields are released only after this class's own fields are nulled.
    super.unbind();
  }
}
