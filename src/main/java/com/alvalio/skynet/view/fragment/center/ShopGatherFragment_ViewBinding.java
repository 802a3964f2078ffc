/*
 * Binds thirteen views of a ShopGatherFragment layout to its fields and sets them back to null on
 * unbind. The constructor resolves every id against the given root view, so all thirteen must
 * exist in that layout with the stated types, or construction fails before the fragment can use
 * any field. After unbind the fields are null and must not be read.
 */
package com.alvalio.skynet.view.fragment.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.ClearEditText;

public class ShopGatherFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null in unbind to mark that the bindings are gone.
     */
    private ShopGatherFragment target;

    @UiThread
    public ShopGatherFragment_ViewBinding(ShopGatherFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType looks up the id, throws IllegalStateException naming the
        // quoted field if the view is absent, and casts the view to the given class, so a layout
        // mismatch fails here rather than later.
        target.submintBtn = Utils.findRequiredViewAsType(source, R.id.submint_btn, "field 'submintBtn'", LinearLayout.class);
        // Eight ClearEditText inputs follow, each from its own id; the quoted field text only
        // appears in error messages.
        target.areaEdittext = Utils.findRequiredViewAsType(source, R.id.area_edittext, "field 'areaEdittext'", ClearEditText.class);
        target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEdittext'", ClearEditText.class);
        target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEdittext'", ClearEditText.class);
        target.cardidEdittext = Utils.findRequiredViewAsType(source, R.id.cardid_edittext, "field 'cardidEdittext'", ClearEditText.class);
        target.shopnameEdittext = Utils.findRequiredViewAsType(source, R.id.shopname_edittext, "field 'shopnameEdittext'", ClearEditText.class);
        target.shopaddressEdittext = Utils.findRequiredViewAsType(source, R.id.shopaddress_edittext, "field 'shopaddressEdittext'", ClearEditText.class);
        target.shopidEdittext = Utils.findRequiredViewAsType(source, R.id.shopid_edittext, "field 'shopidEdittext'", ClearEditText.class);
        target.remarkEdittext = Utils.findRequiredViewAsType(source, R.id.remark_edittext, "field 'remarkEdittext'", ClearEditText.class);
        target.centerPicLinear = Utils.findRequiredViewAsType(source, R.id.center_pic_linear, "field 'centerPicLinear'", LinearLayout.class);
        target.centerPicAddBtn = Utils.findRequiredViewAsType(source, R.id.center_pic_add_btn, "field 'centerPicAddBtn'", ImageView.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
        target.parentRealtion = Utils.findRequiredViewAsType(source, R.id.parent_realtion, "field 'parentRealtion'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopGatherFragment target = this.target;
        // Checking target first makes a second unbind fail loudly rather than silently do nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree.
        target.submintBtn = null;
        target.areaEdittext = null;
        target.nameEdittext = null;
        target.phoneEdittext = null;
        target.cardidEdittext = null;
        target.shopnameEdittext = null;
        target.shopaddressEdittext = null;
        target.shopidEdittext = null;
        target.remarkEdittext = null;
        target.centerPicLinear = null;
        target.centerPicAddBtn = null;
        target.areaTv = null;
        target.parentRealtion = null;
    }
}
