/*
 * Compound view showing a text label and an add icon from an inflated layout. setText stores the
 * text and posts a message to a Handler created with the view, which later copies the stored value
 * into the label on that Handler's thread. setIconVisibile shows the icon or removes it with GONE.
 */
package com.alvalio.skynet.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvalio.skynet.R;

public class NLXAddButton extends LinearLayout {
    private Context mContext;
    private TextView textView;
    private ImageView imgAdd;
    private String text;
    /**
     * A no-argument Handler binds to the Looper of the thread constructing the view; message 0
     * reads getText() when handled, so several quick setText calls all show the latest text.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    textView.setText(getText());
                    break;
            }
        }
    };

    public NLXAddButton(Context context) {
        super(context);
        this.mContext = context;
        createView();
    }

    public NLXAddButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        createView();
    }

    public void createView() {
        LayoutInflater.from(mContext).inflate(R.layout.nlx_button_add_layout, this);
        textView = (TextView) this.findViewById(R.id.btn_text);
        imgAdd = (ImageView) this.findViewById(R.id.btn_img_add);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        mHandler.sendEmptyMessage(0);
    }
    public void setIconVisibile(boolean flag){
        if(imgAdd!=null){
            if(flag){
                imgAdd.setVisibility(VISIBLE);
            }else{
                imgAdd.setVisibility(GONE);
            }
        }
    }
}
