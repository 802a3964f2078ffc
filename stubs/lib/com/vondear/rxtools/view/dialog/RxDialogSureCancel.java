// Stand-in for RxTools' RxDialogSureCancel (com.vondear.rxtools.view.dialog; not served by any
// registry here): a dialog with a title, a content text and "cancel" / "sure" buttons. Both buttons
// close the dialog until the caller gives them its own click listener.
package com.vondear.rxtools.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSureCancel extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;
    private final TextView cancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        titleView = text(context, "提示", 18, Color.BLACK);
        titleView.setPadding(0, (int) (16 * dp), 0, 0);
        contentView = text(context, "", 15, Color.DKGRAY);
        contentView.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), (int) (20 * dp));
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = text(context, "取消", 16, Color.GRAY);
        sureView = text(context, "确定", 16, Color.parseColor("#0075ea"));
        int h = (int) (48 * dp);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, h, 1));
        View split = new View(context);
        split.setBackgroundColor(Color.LTGRAY);
        buttons.addView(split, new LinearLayout.LayoutParams(Math.max(1, (int) dp), h));
        buttons.addView(sureView, new LinearLayout.LayoutParams(0, h, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        };
        cancelView.setOnClickListener(close);
        sureView.setOnClickListener(close);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView text(Context context, String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
