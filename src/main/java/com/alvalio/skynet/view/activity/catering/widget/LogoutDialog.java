/*
 * Builds a bottom-styled dialog that collects a free-text comment. The nested Builder holds button
 * labels and listeners until create() inflates the layout, wires the buttons and returns a new
 * dialog. The positive button passes the trimmed text to OnDialogClickListener only when it is
 * non-empty; otherwise it shows a centred toast. Setters must be called before create(), because
 * create() reads the fields at that moment.
 */
package com.alvalio.skynet.view.activity.catering.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.alvalio.skynet.R;

/**
 * 自定义的一个dialog   用来自注销的意见
 */
public class LogoutDialog extends Dialog {

    public LogoutDialog(@NonNull Context context) {
        super(context);
    }

    public LogoutDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    //建造者模式
    public static class Builder {

        //上下文
        private Context context;

        //确认按钮文字
        private String positiveButtonText;
        //保存编辑内容
        private EditText editContent;
        //取消按钮文字
        private String cancelButtonText;

        //确认按钮点击事件
        private OnDialogClickListener positiveButtonClickListener;
        //取消按钮点击事件
        private DialogInterface.OnClickListener cancelButtonClickListener;

        /**
         * The context is used for string lookup, for inflation, and for the empty-text toast.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(int positiveButtonText, OnDialogClickListener listener) {
            // The resource id is resolved to its text right away, not when the dialog is created.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnDialogClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * The listener later receives the dialog and DialogInterface.BUTTON_NEGATIVE.
         */
        public Builder setCancelButtonText(String cancelButtonText, DialogInterface.OnClickListener listener) {
            this.cancelButtonText = cancelButtonText;
            this.cancelButtonClickListener = listener;
            return this;
        }

        public LogoutDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Every create() call makes a new dialog under the BottomDialog style.
            final LogoutDialog dialog = new LogoutDialog(context, R.style.BottomDialog);

            // 实例化布局文件
            View layout = inflater.inflate(R.layout.logout_comment_layout, null, false);
            // Kept so the click handler can read the text at click time rather than at build time.
            editContent = layout.findViewById(R.id.edit_content);

            // 显示确认按钮
            if (positiveButtonText != null && !positiveButtonText.isEmpty()) {
                // 设置按钮文字和监听
                Button btnPositive = layout.findViewById(R.id.btn_prositive);
                btnPositive.setText(positiveButtonText);
                // With a label but no listener, the button shows the text but gets no click
                // handler here.
                if (positiveButtonClickListener != null) {
                    btnPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Trimming means input like "  " counts as empty and is rejected,
                            // while " ok " is passed on as "ok".
                            String text = editContent.getEditableText().toString().trim();
                            if (text != null && !text.isEmpty()) {
                                // The dialog is not dismissed here; closing it is left to the
                                // listener.
                                positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE, text);
                            } else {
                                // The 500 ms is honoured by ToastHelper, which cancels the toast
                                // after that delay.
                                ToastHelper.showCenter(context, "内容不能为空", 500);
                            }

                        }
                    });
                }
            }

            // 显示返回
            if (cancelButtonText != null && !cancelButtonText.isEmpty()) {
                // 设置按钮文字和监听
                Button btnCancel = layout.findViewById(R.id.btn_cancel);
                btnCancel.setText(cancelButtonText);
                if (cancelButtonClickListener != null) {
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As on the positive side, dismissing is up to the listener.
                            cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }

            // 设置View
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return dialog;
        }
    }

    /**
     * 确定按钮点击事件
     */
    public interface OnDialogClickListener {
        /**
         * which is always BUTTON_POSITIVE, and suggestion is the trimmed, non-empty text.
         */
        void onClick(DialogInterface dialog, int which, String suggestion);
    }
}
