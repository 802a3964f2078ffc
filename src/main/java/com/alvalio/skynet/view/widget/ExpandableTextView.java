package com.alvalio.skynet.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text that shows at most a few lines, with a "全文" toggle under it when it is longer; the
 * toggle opens the whole text and "收起" folds it again.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 3;

    private final TextView tvContent;
    private final TextView tvToggle;
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        addView(tvContent);
        tvToggle = new TextView(context);
        tvToggle.setTextColor(0xFF1E88E5);
        tvToggle.setVisibility(GONE);
        tvToggle.setOnClickListener(this);
        addView(tvToggle);
    }

    public void setText(CharSequence text) {
        collapsed = true;
        // The line cap is lifted first so the whole text is laid out. A cap left from the last
        // folded text would otherwise hold the count at three.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvContent.setText(text);
        tvToggle.setVisibility(GONE);
        // The line count is known only after layout.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                // Text of three lines or fewer never shows the toggle. The count is read when this
                // runs, not when it was posted.
                if (tvContent.getLineCount() > MAX_COLLAPSED_LINES) {
                    tvToggle.setVisibility(VISIBLE);
                    applyState();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This is reachable only while the toggle is visible, which means the text is longer than
        // three lines.
        collapsed = !collapsed;
        applyState();
    }

    private void applyState() {
        tvContent.setMaxLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        tvToggle.setText(collapsed ? "全文" : "收起");
    }
}
