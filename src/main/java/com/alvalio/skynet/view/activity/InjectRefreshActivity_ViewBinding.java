/*
 * Extends the InjectActivity binding with InjectRefreshActivity's optional swipeToLoadLayout
 * field. Construction binds the four base views first, then this field. unbind clears this field
 * before handing over to the base unbind.
 */
package com.alvalio.skynet.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;

public class InjectRefreshActivity_ViewBinding extends InjectActivity_ViewBinding {
    private InjectRefreshActivity target;

    @UiThread
    public InjectRefreshActivity_ViewBinding(InjectRefreshActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InjectRefreshActivity_ViewBinding(InjectRefreshActivity target, View source) {
        // super binds the four base views from the same source view before the subclass field is
        // looked up.
        super(target, source);

        this.target = target;

        // Left null when the layout has no swipeToLoadLayout id.
        target.swipeToLoadLayout = Utils.findOptionalViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        InjectRefreshActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeToLoadLayout = null;

        // The base unbind then clears the four shared fields; a repeated call throws here before
        // reaching it.
        super.unbind();
    }
}
