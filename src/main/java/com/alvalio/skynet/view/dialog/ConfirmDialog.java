/*
 * A centered message dialog with a single button, showing the title, message and button text given
 * to the constructor. onCreate sizes the window and calls init, which finds the views and sets
 * their text. The button dismisses the dialog and then calls clickListener's onCancel. Left
 * alignment of the message can be requested before or after the views exist.
 */
package com.alvalio.skynet.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alvalio.skynet.R;

public class ConfirmDialog extends BaseDialog {

    protected String info;
    protected String ok;
    protected String title;
    /**
     * Remembers a setDialogInfoLeft request made before init has found the message view.
     */
    private boolean isLeft = false;
    private TextView tv;

    public ConfirmDialog(Context context, String info, String ok, String title) {
        super(context);
        this.info = info;
        this.ok = ok;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow(); // 得到对话框窗口
        setContentView(R.layout.dlg_confirm);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        init();
    }

    public void init() {

        Button btnNegative = (Button) findViewById(R.id.btnOk);
        setTextViewText(btnNegative, ok);

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closed.
                dismiss();
                if (clickListener != null) {
                    clickListener.onCancel(ConfirmDialog.this);
                }
            }
        });

        tv = (TextView) findViewById(R.id.txtMGCNoticeDlgMsg);

        if (isLeft) {
            tv.setGravity(Gravity.LEFT);
        }
        setTextViewText(tv, info);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        setTextViewText(tvTitle, title);
    }

    public void setDialogInfoLeft() {
        // tv is null until init runs from onCreate; in that case the flag is set here and applied
        // by init.
        if (tv == null) {
            isLeft = true;
        } else {
            tv.setGravity(Gravity.LEFT);
        }
    }
}
