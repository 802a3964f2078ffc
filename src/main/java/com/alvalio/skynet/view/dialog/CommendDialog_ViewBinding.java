/*
 * Connects CommendDialog's three view fields and its two handlers to the views under a given root.
 * Taps on tvSend reach onSend through a debouncing click listener, and each text change in
 * etCommend reaches afterTextChanged. The send view, the text view and the watcher are kept so
 * that unbind can detach both listeners and null the dialog's fields. A second unbind throws.
 */
package com.alvalio.skynet.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CommendDialog_ViewBinding implements Unbinder {
    private CommendDialog target;

    /**
     * The send view, kept so unbind can remove its click listener.
     */
    private View view2131297192;

    private View view2131296548;
    /**
     * The exact watcher instance added below, kept so unbind can remove that same instance.
     */
    private TextWatcher view2131296548TextWatcher;

    @UiThread
    public CommendDialog_ViewBinding(CommendDialog target) {
        // Binds against the decor view, so the dialog's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommendDialog_ViewBinding(final CommendDialog target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired helpers throw when the id is missing from the layout, naming
        // the field in the message.
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onSend'");
        target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
        view2131297192 = view;
        // Repeated rapid taps are filtered, so a double tap does not run onSend twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSend(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etCommend, "field 'etCommend' and method 'afterTextChanged'");
        target.etCommend = Utils.castView(view, R.id.etCommend, "field 'etCommend'", EditText.class);
        view2131296548 = view;
        view2131296548TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only onTextChanged forwards; the CharSequence is cast to Editable before
                // afterTextChanged gets it, and the other two watcher methods do nothing.
                target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131296548TextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommendDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind fails the check above.
        this.target = null;

        target.tvLength = null;
        target.tvSend = null;
        target.etCommend = null;

        view2131297192.setOnClickListener(null);
        view2131297192 = null;
        ((TextView) view2131296548).removeTextChangedListener(view2131296548TextWatcher);
        view2131296548TextWatcher = null;
        view2131296548 = null;

    }
}
