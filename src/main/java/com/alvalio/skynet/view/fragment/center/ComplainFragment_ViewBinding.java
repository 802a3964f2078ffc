/*
 * Copies ComplainFragment's two bound views from a root view into its fields and nulls them on
 * unbind. Each lookup fails if the id is missing or the view has the wrong type. unbind may run
 * only once.
 */
package com.alvalio.skynet.view.fragment.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class ComplainFragment_ViewBinding implements Unbinder {
    private ComplainFragment target;

    @UiThread
    public ComplainFragment_ViewBinding(ComplainFragment target, View source) {
        this.target = target;

        target.centerMessageNo = Utils.findRequiredViewAsType(source, R.id.center_message_no, "field 'centerMessageNo'", ImageView.class);
        target.centerNoInfoIconRelative = Utils.findRequiredViewAsType(source, R.id.center_no_info_icon_relative, "field 'centerNoInfoIconRelative'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplainFragment target = this.target;
        // A null target means unbind already ran, so a repeat call fails with
        // IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerMessageNo = null;
        target.centerNoInfoIconRelative = null;
    }
}
