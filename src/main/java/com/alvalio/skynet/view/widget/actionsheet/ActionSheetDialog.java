/*
 * Builds a bottom-anchored dialog by hand from LinearLayouts: a rounded white panel that holds the
 * choices, and a separate rounded cancel button under it. builder() has to run first, because it
 * creates the dialog and the panel that setCancelable, setCanceledOnTouchOutside, addSheetItem and
 * show all use, and calling any of them earlier fails on a null field. Each added choice gets a
 * running number kept in itemCount, and its click dismisses the dialog before calling its
 * listener.
 */
package com.alvalio.skynet.view.widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.util.AndroidUtils;

/**
 * Sheet of choices that rises from the bottom, with a "取消" button under them. Built with
 * builder(), then addSheetItem for each choice, then show(); tapping a choice closes the sheet and
 * calls its listener.
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private LinearLayout lLayoutContent;
    /**
     * Counts the choices added so far; it gives each choice its number and tells addSheetItem when
     * a divider is needed.
     */
    private int itemCount = 0;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // 8dp is converted once to pixels and used both as the outer padding and as the gap above
        // the cancel button.
        int margin = AndroidUtils.dip2px(context, 8);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, margin, margin, margin);

        lLayoutContent = new LinearLayout(context);
        lLayoutContent.setOrientation(LinearLayout.VERTICAL);
        lLayoutContent.setBackground(roundedWhite());
        root.addView(lLayoutContent);

        TextView txtCancel = newItemView("取消", Color.BLACK);
        txtCancel.setBackground(roundedWhite());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = margin;
        root.addView(txtCancel, cancelParams);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned further down this method, and a click can only happen after
                // show, so dialog is set by then.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // With the window set to full width and wrapped height, this gravity keeps the sheet at
        // the screen's bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem  the choice's text
     * @param color    the text colour
     * @param listener told the choice's index (from 1, in the order added) when it is tapped
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Pre-increment makes the first choice 1, the second 2 and so on; the final copy lets the
        // click listener use it.
        final int index = ++itemCount;
        // A 1-pixel grey line goes before every choice except the first, so three choices get two
        // lines.
        if (index > 1) {
            View line = new View(context);
            line.setBackgroundColor(0xFFE5E5E5);
            lLayoutContent.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // parseColor turns the enum's "#RRGGBB" string into a colour int and throws on a string it
        // cannot parse.
        TextView textView = newItemView(strItem, Color.parseColor(color.getName()));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs with the sheet already closing, and a
                // null listener still closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(index);
                }
            }
        });
        lLayoutContent.addView(textView);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView newItemView(String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        int padding = AndroidUtils.dip2px(context, 14);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    private GradientDrawable roundedWhite() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(AndroidUtils.dip2px(context, 8));
        return drawable;
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
