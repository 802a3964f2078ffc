package com.alvalio.skynet.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvalio.skynet.util.AndroidUtils;

/**
 * Bottom dialog where a hotel merchant ticks what its business covers; "确定" closes it.
 */
public class HotelManageRangeDialog extends Dialog {

    private static final String[] RANGES = {"住宿", "餐饮", "会议", "娱乐", "停车"};

    public HotelManageRangeDialog(Context context, int themeResId) {
        super(context, themeResId);
        int padding = AndroidUtils.dip2px(context, 15);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("经营范围");
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextColor(0xFF1E88E5);
        sure.setTextSize(16);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bar.addView(sure);
        content.addView(bar);

        for (String range : RANGES) {
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(range);
            content.addView(checkBox);
        }
        setContentView(content);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }
}
