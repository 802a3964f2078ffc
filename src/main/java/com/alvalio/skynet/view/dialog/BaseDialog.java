package com.alvalio.skynet.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.alvalio.skynet.R;

/**
 * Base of the app's own dialogs: a title-less dialog on a transparent window, with a listener
 * that the dialog's buttons report to.
 */
public class BaseDialog extends Dialog {

    /**
     * Told when the dialog is closed through one of its buttons.
     */
    protected OnDialogClickListener clickListener;

    public BaseDialog(Context context) {
        super(context, R.style.dialogTheme);
    }

    /**
     * Sets the text of a view of the dialog; an empty text keeps the layout's own text.
     */
    protected void setTextViewText(TextView textView, String text) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    public interface OnDialogClickListener {
        void onCancel(Dialog dialog);
    }
}
