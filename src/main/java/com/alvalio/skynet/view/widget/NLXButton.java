/*
 * Compound label with an optional close marker made of two views, closeView and xView. Text and
 * closeable changes are stored in fields and then applied through a Handler, using message code 0
 * for the label and 1 for the marker visibility. createView applies the initial closeable flag,
 * which is still false at that point, so the marker starts hidden.
 */
package com.alvalio.skynet.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvalio.skynet.R;

public class NLXButton extends FrameLayout {
    private Context mContext;
    private static final String TAG = NLXButton.class.getName();
    private boolean isCloseable = false;
    private TextView tvTitle = null;
    private View closeView;
    private View xView;
    private String text;
    private float density;

    /**
     * Created in a field initializer, so it is bound to the Looper of the thread constructing the
     * view, and updates run on that thread after the setter returns.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tvTitle.setText(getText());
                    break;
                case 1:
                    // Reads isCloseable at handling time, so only the most recent setCloseable
                    // value matters when calls queue up.
                    if (isCloseable) {
                        closeView.setVisibility(VISIBLE);
                        xView.setVisibility(VISIBLE);
                    } else {
                        closeView.setVisibility(GONE);
                        xView.setVisibility(GONE);
                    }
                    break;
            }
        }
    };

    public NLXButton(Context context) {
        super(context);
        this.mContext = context;
        createView();
    }

    public NLXButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        createView();
    }

    public boolean isCloseable() {
        return isCloseable;
    }

    public void setCloseable(boolean closeable) {
        this.isCloseable = closeable;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Copies density from the view's resources; the constructors do not call this, so density
     * stays 0 until it is invoked.
     */
    public void initDisplayParams() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        density = dm.density;
    }

    public void createView() {
        LayoutInflater.from(mContext).inflate(R.layout.nlx_button_close_layout, this);
        tvTitle = (TextView) this.findViewById(R.id.btn_title);
        closeView = this.findViewById(R.id.img_close);
        xView = this.findViewById(R.id.img_x);
        if (isCloseable) {
            closeView.setVisibility(VISIBLE);
            xView.setVisibility(VISIBLE);
        } else {
            closeView.setVisibility(GONE);
            xView.setVisibility(GONE);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        mHandler.sendEmptyMessage(0);
    }

}
