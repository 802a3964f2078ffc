package com.alvalio.skynet.view.activity.catering;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvalio.skynet.R;

/**
 * Title bar of the merchant, traffic and culture screens: a back button (R.id.btn_back) on the
 * left, the title (R.id.tv_title) in the middle and a function text button (R.id.tv_function) on
 * the right. A layout may hold these three children itself; the ones it lacks are built here. The
 * android:text of the bar is the first title.
 */
public class ActionBar extends RelativeLayout {

    private OnBackPressListener onBackPressListener;
    private FunctionButtonClickListener functionButtonClickListener;
    /**
     * Null when the layout gives no android:text.
     */
    private CharSequence initTitle;

    public ActionBar(Context context) {
        this(context, null);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads only android:text from the bar's attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        initTitle = a.getText(0);
        // The TypedArray must be recycled once read.
        a.recycle();
        // A background from the layout or a style is kept; the primary colour is only a default.
        if (getBackground() == null) {
            setBackgroundResource(R.color.colorPrimary);
        }
    }

    @Override
    protected void onFinishInflate() {
        // onFinishInflate runs only when the bar is inflated from XML. A bar made with new
        // ActionBar(context) never gets these children.
        super.onFinishInflate();
        // Children from the layout come first, so their ids are found before any built here.
        ensureChildren();
    }

    /**
     * Builds whatever of the three children is missing and wires the back and function clicks to
     * the listeners, which are read at click time.
     */
    private void ensureChildren() {
        int padding = dp(12);
        // A layout child with this id must be an ImageView, or this cast throws.
        ImageView back = (ImageView) findViewById(R.id.btn_back);
        if (back == null) {
            back = new ImageView(getContext());
            back.setId(R.id.btn_back);
            back.setImageResource(R.drawable.vc_back);
            back.setPadding(padding, padding, padding, padding);
            // A 48 dp square with 12 dp padding on each side.
            LayoutParams lp = new LayoutParams(dp(48), dp(48));
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(CENTER_VERTICAL);
            addView(back, lp);
        }
        TextView title = (TextView) findViewById(R.id.tv_title);
        if (title == null) {
            title = new TextView(getContext());
            title.setId(R.id.tv_title);
            title.setTextColor(Color.WHITE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setSingleLine(true);
            title.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(title, lp);
        }
        // Text the layout already gave the title wins over android:text.
        if (initTitle != null && title.getText().length() == 0) {
            title.setText(initTitle);
        }
        TextView function = (TextView) findViewById(R.id.tv_function);
        if (function == null) {
            function = new TextView(getContext());
            function.setId(R.id.tv_function);
            function.setTextColor(Color.WHITE);
            function.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            function.setGravity(Gravity.CENTER);
            function.setPadding(padding, 0, padding, 0);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(CENTER_VERTICAL);
            addView(function, lp);
        }
        // These replace any click listener a layout child already had.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after inflation; with none
                // set, the click does nothing.
                if (onBackPressListener != null) {
                    onBackPressListener.onBackPress();
                }
            }
        });
        function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionButtonClickListener != null) {
                    functionButtonClickListener.onClick(v);
                }
            }
        });
    }

    private int dp(int value) {
        // Rounds down to whole pixels: 12 dp at density 1.5 is 18 px, and 48 dp at 2.75 is 132 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnBackPressListener(OnBackPressListener onBackPressListener) {
        this.onBackPressListener = onBackPressListener;
    }

    public void setFunctionButtonClickListener(FunctionButtonClickListener functionButtonClickListener) {
        this.functionButtonClickListener = functionButtonClickListener;
    }

    public interface OnBackPressListener {
        void onBackPress();
    }

    public interface FunctionButtonClickListener {
        void onClick(View view);
    }
}
