/*
 * Connects CenterInfoGatherListActivity's titleLx field to the TextView with id title_lx,
 * searching from the window's decor view when no root is given. It sets the field back to null on
 * unbind.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterInfoGatherListActivity_ViewBinding implements Unbinder {
	private CenterInfoGatherListActivity target;
	
	@UiThread
	public CenterInfoGatherListActivity_ViewBinding(CenterInfoGatherListActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public CenterInfoGatherListActivity_ViewBinding(CenterInfoGatherListActivity target, View source) {
		this.target = target;
		
		target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		CenterInfoGatherListActivity target = this.target;
		// unbind can run only once: target is cleared here, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.titleLx = null;
	}
}
