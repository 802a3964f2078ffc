package com.alvalio.skynet.view.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.recyclerview.MaxRecyclerView;

public class ConvenienceServicesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ConvenienceServicesFragment target;

  @UiThread
  public ConvenienceServicesFragment_ViewBinding(ConvenienceServicesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.viewClassic = Utils.findRequiredViewAsType(source, R.id.viewClassic, "field 'viewClassic'", LinearLayout.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerViewHot, "field 'recyclerViewHot'", MaxRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConvenienceServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.viewClassic = null;
    target.viewStatusBar = null;
    target.recyclerViewHot = null;
    target.recyclerView = null;

    super.unbind();
  }
}
