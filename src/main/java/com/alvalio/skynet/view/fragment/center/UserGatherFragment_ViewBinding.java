/*
 * Links a UserGatherFragment's view fields to the views in its layout and later clears them. The
 * constructor looks up each of twelve ids in the source view and stores the typed view on the
 * target. It fails if a view is absent or of another type. unbind sets the same fields to null and
 * may run only once per binding.
 */
package com.alvalio.skynet.view.fragment.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.ClearEditText;

public class UserGatherFragment_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; null marks the bindings as already cleared.
	 */
	private UserGatherFragment target;

	@UiThread
	public UserGatherFragment_ViewBinding(UserGatherFragment target, View source) {
		this.target = target;

		// The quoted field name is used in the error raised when the id is missing or has the
		// wrong type.
		target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEdittext'", ClearEditText.class);
		target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEdittext'", ClearEditText.class);
		target.cardidEdittext = Utils.findRequiredViewAsType(source, R.id.cardid_edittext, "field 'cardidEdittext'", ClearEditText.class);
		target.addressEdittext = Utils.findRequiredViewAsType(source, R.id.address_edittext, "field 'addressEdittext'", ClearEditText.class);
		target.nativeplaceEdittext = Utils.findRequiredViewAsType(source, R.id.nativeplace_edittext, "field 'nativeplaceEdittext'", ClearEditText.class);
		target.remarkEdittext = Utils.findRequiredViewAsType(source, R.id.remark_edittext, "field 'remarkEdittext'", ClearEditText.class);
		target.platenumberEdittext = Utils.findRequiredViewAsType(source, R.id.platenumber_edittext, "field 'platenumberEdittext'", ClearEditText.class);
		// The submit control is bound as a LinearLayout, not a Button.
		target.submintBtn = Utils.findRequiredViewAsType(source, R.id.submint_btn, "field 'submintBtn'", LinearLayout.class);
		target.centerPicAddBtn = Utils.findRequiredViewAsType(source, R.id.center_pic_add_btn, "field 'centerPicAddBtn'", ImageView.class);
		target.centerPicLinear = Utils.findRequiredViewAsType(source, R.id.center_pic_linear, "field 'centerPicLinear'", LinearLayout.class);
		target.parentRealtion = Utils.findRequiredViewAsType(source, R.id.parent_realtion, "field 'parentRealtion'", RelativeLayout.class);
		target.carNoIv = Utils.findRequiredViewAsType(source, R.id.car_no_iv, "field 'carNoIv'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UserGatherFragment target = this.target;
		// A second unbind call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is dropped before the fields are cleared, so any later unbind hits the
		// check above.
		this.target = null;

		// Nulling every bound field lets the views be released while the fragment itself lives on.
		target.nameEdittext = null;
		target.phoneEdittext = null;
		target.cardidEdittext = null;
		target.addressEdittext = null;
		target.nativeplaceEdittext = null;
		target.remarkEdittext = null;
		target.platenumberEdittext = null;
		target.submintBtn = null;
		target.centerPicAddBtn = null;
		target.centerPicLinear = null;
		target.parentRealtion = null;
		target.carNoIv = null;
	}
}
