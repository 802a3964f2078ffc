package com.alvalio.skynet.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Input box with a clear icon at its end: the icon shows while the box has focus and text, and a
 * tap on it empties the box. An end drawable set in the layout is used as the icon.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    private Drawable mClearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getCompoundDrawables is ordered left, top, right, bottom, so [2] is the right drawable
        // from the layout.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws nothing without bounds, so the bounds are set once here at
        // the icon's own size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // The icon starts hidden, including one given in the layout, until the box has focus and
        // text.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a shown icon reacts. Once it is hidden, index 2 is null and the tap goes to normal
        // text handling.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // A tap between the icon's left edge and the right padding counts as a tap on it.
            int right = getWidth() - getTotalPaddingRight();
            // Example: width 600, total right padding 80 and right padding 16 give a hit area of x
            // from 520 to 584.
            if (event.getX() > right && event.getX() < getWidth() - getPaddingRight()) {
                // The event still reaches super below, like any other tap.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // getText() is checked for null before its length is read.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor too, before the icon exists.
        if (mClearDrawable != null) {
            // The focus state comes from the stored field, since this callback gets no focus
            // parameter. Text set while the box is unfocused keeps the icon hidden.
            setClearIconVisible(hasFocus && text.length() > 0);
        }
    }
}
