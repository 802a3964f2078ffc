package com.alvalio.skynet.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvalio.skynet.util.AndroidUtils;

/**
 * Spinner dialog with an optional line of text under it, shown while a request runs. It cannot be
 * cancelled by the user: the screen dismisses it when the request ends.
 */
public class LoadingDialog extends BaseDialog {

    private TextView tvDetails;
    private String detailsLabel;

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = AndroidUtils.dip2px(context, 16);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB0000000);
        background.setCornerRadius(AndroidUtils.dip2px(context, 10));
        content.setBackground(background);

        content.addView(new ProgressBar(context));
        tvDetails = new TextView(context);
        tvDetails.setTextColor(Color.WHITE);
        tvDetails.setPadding(0, padding / 2, 0, 0);
        content.addView(tvDetails);
        setContentView(content);
        // A label given before the dialog was first shown.
        setDetailsLabel(detailsLabel);
    }

    /**
     * The text under the spinner; empty hides it.
     */
    public void setDetailsLabel(String label) {
        detailsLabel = label;
        if (tvDetails == null) return;
        tvDetails.setText(label);
        tvDetails.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }
}
