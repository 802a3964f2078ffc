/*
 * Looks up InjectActivity's four optional views inside a source view and assigns them to its
 * fields, then nulls them again in unbind. The one-argument constructor searches the whole
 * window's decor view. unbind may run only once per binding.
 */
package com.alvalio.skynet.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class InjectActivity_ViewBinding implements Unbinder {
    private InjectActivity target;

    @UiThread
    public InjectActivity_ViewBinding(InjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InjectActivity_ViewBinding(InjectActivity target, View source) {
        this.target = target;

        // findOptionalViewAsType leaves the field null when the id is missing; viewError and
        // empty_data use plain findViewById, which also yields null when the id is absent.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.viewError = source.findViewById(R.id.viewError);
        target.empty_data = source.findViewById(R.id.viewEmptyData);

    }

    @CallSuper
    @Override
    public void unbind() {
        InjectActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.toolbar = null;
        target.tvTitle = null;
        target.viewError = null;
        target.empty_data = null;
    }
}
