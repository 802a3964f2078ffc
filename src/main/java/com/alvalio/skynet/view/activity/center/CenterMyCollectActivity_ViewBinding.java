/*
 * Fills the eight @BindView fields of CenterMyCollectActivity from its view tree and sets them to
 * null again on unbind. The one-argument constructor searches from the window's decor view, so it
 * has to run after setContentView has added the layout. Each findRequiredViewAsType looks up the
 * id and casts to the field's type. If the view is missing or of another class, it throws an
 * exception naming the field given in its third argument.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterMyCollectActivity_ViewBinding implements Unbinder {
	private CenterMyCollectActivity target;
	
	@UiThread
	public CenterMyCollectActivity_ViewBinding(CenterMyCollectActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public CenterMyCollectActivity_ViewBinding(CenterMyCollectActivity target, View source) {
		this.target = target;
		
		target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
		target.img_opt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'img_opt'", ImageView.class);
		target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
		target.centerMessageNo = Utils.findRequiredViewAsType(source, R.id.center_message_no, "field 'centerMessageNo'", ImageView.class);
		target.centerNoInfoIconRelative = Utils.findRequiredViewAsType(source, R.id.center_no_info_icon_relative, "field 'centerNoInfoIconRelative'", RelativeLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		CenterMyCollectActivity target = this.target;
		// target is cleared before the fields, so calling unbind a second time reaches this check
		// and throws instead of nulling the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.imgBack = null;
		target.title = null;
		target.toolbar = null;
		target.lyMainActionbar = null;
		target.img_opt = null;
		target.titleLx = null;
		target.centerMessageNo = null;
		target.centerNoInfoIconRelative = null;
	}
}
