/*
 * A bottom-anchored dialog for entering a comment: send is enabled only while text is present, and
 * input is cut to LENGTH_DEFINE characters. ButterKnife binds the views in onCreate, and every
 * text change runs afterTextChanged, which either updates the count label or truncates. Sending
 * passes the text to OnSendListener and then dismisses. show opens the soft keyboard once the
 * window is visible, and dismiss hides it and releases the bindings, so the views are usable only
 * between onCreate and dismiss.
 */
package com.alvalio.skynet.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.alvalio.skynet.R;
import com.alvalio.skynet.util.AndroidUtils;

public class CommendDialog extends Dialog
{
    /**
     * Maximum number of characters kept; it is also the limit shown in tvLength.
     */
    private static final int LENGTH_DEFINE = 60;

    @BindView(R.id.tvLength)
    protected TextView tvLength;

    @BindView(R.id.tvSend)
    protected TextView tvSend;

    @BindView(R.id.etCommend)
    protected EditText etCommend;

    private Unbinder mUnbinder;

    private OnSendListener mOnSendListener;

    public CommendDialog setOnSendListener(OnSendListener mOnSendListener) {
        this.mOnSendListener = mOnSendListener;
        return this;
    }

    public CommendDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_commend);

        Window window = getWindow(); // 得到对话框窗口
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottom_enter_and_exist;
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Binding must come after setContentView so the layout's views can be found; the Unbinder
        // is released in dismiss.
        mUnbinder = ButterKnife.bind(this);
    }

    @OnTextChanged(R.id.etCommend)
    public void afterTextChanged(Editable s) {
        String text = etCommend.getText().toString();
        // Empty text disables send, so onSend never runs for an empty box from a tap.
        tvSend.setEnabled(!TextUtils.isEmpty(text));

        int count = 0;
        int start = 0;
        // Each one-char substring has length 1, so the loop stops at the first index over the
        // limit. For 62 chars, start is 60.
        for (int i = 0; i < text.length(); i++) {
            count += text.substring(i, i + 1).length();
            if (count > LENGTH_DEFINE) {
                start = i;
                break;
            }
        }

        if (count > LENGTH_DEFINE) {
            // setText fires the text-change callback again; with 62 pasted characters the text
            // becomes 60 long, the re-entry takes the else branch, and the label shows count 60
            // against limit 60.
            etCommend.setText(s.subSequence(0, start));
            // Puts the cursor after the last kept character instead of where setText leaves it.
            etCommend.setSelection(etCommend.getText().toString().length()); //设置光标
        } else {
            tvLength.setText(getContext().getString(R.string.page_index, count, LENGTH_DEFINE));
        }

    }

    @OnClick(R.id.tvSend)
    public void onSend(View view) {
        if (mOnSendListener != null) {
            // Passes the whole text, untrimmed; the dialog closes whether or not a listener is
            // set.
            mOnSendListener.onSend(etCommend.getText().toString());
        }
        dismiss();
    }

    @Override
    public void show() {
        // The keyboard is requested only after the window is shown, when the EditText can take
        // focus.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (etCommend != null) {
                    AndroidUtils.showInputMethod(getContext(), etCommend);
                }
            }
        });
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This must run before unbind, which sets etCommend to null; calling dismiss a second time
        // reaches unbind again, which throws IllegalStateException.
        AndroidUtils.hideInputMethod(getContext(), etCommend.getWindowToken());
        mUnbinder.unbind();
    }

    public interface OnSendListener {
        void onSend(String sendCommend);
    }

}
