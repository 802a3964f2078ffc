/*
 * Image container with an optional delete marker made of closeView and xView over an ImageView
 * from an inflated layout. The closeable flag starts false, so createView hides the marker.
 * setCloseable stores a new flag and posts message 1, whose handler shows both marker views or
 * sets them GONE. Callers load the picture through getImageView.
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
import android.widget.ImageView;

import com.alvalio.skynet.R;

public class NLXImageDeleteView extends FrameLayout {
    private static final String TAG = NLXImageDeleteView.class.getName();
    private Context mContext;
    private boolean isCloseable = false;

    private ImageView imageView;
    private View closeView;
    private View xView;
    private float density;
    /**
     * The callback returns false, so after it runs the Handler's own handleMessage is also called;
     * that default does nothing.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (isCloseable) {
                        closeView.setVisibility(VISIBLE);
                        xView.setVisibility(VISIBLE);
                    } else {
                        closeView.setVisibility(GONE);
                        xView.setVisibility(GONE);
                    }
                    break;

            }
            return false;
        }
    });

    public NLXImageDeleteView(Context context) {
        super(context);
        this.mContext = context;
        createView();
    }

    public NLXImageDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        createView();
    }

    public boolean isCloseable() {
        return isCloseable;
    }

    public void setCloseable(boolean closeable) {
        // The field is set before the message is sent, because the callback reads isCloseable when
        // it is handled rather than taking it from the message.
        isCloseable = closeable;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Reads the display density into density; nothing in the constructors calls this, so the field
     * is 0 until it is called.
     */
    public void initDisplayParams() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        density = dm.density;
    }

    public void createView() {
        LayoutInflater.from(mContext).inflate(R.layout.nlx_image_close_layout, this);
        closeView = this.findViewById(R.id.img_close);
        xView = this.findViewById(R.id.img_x);
        imageView = (ImageView) this.findViewById(R.id.img_src);
        if (isCloseable) {
            closeView.setVisibility(VISIBLE);
            xView.setVisibility(VISIBLE);
        } else {
            closeView.setVisibility(GONE);
            xView.setVisibility(GONE);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }
}
