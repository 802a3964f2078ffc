/*
 * Adds a one-line gap after each item of a linear list and fills it with a grey bar across the
 * list's padded width or height. The orientation given to the constructor decides for both
 * getItemOffsets and onDraw whether the gap goes below or to the right. Unlike
 * HorizontalDecoration, the last item gets a gap and a bar too.
 */
package com.alvalio.skynet.view.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvalio.skynet.util.AndroidUtils;

/**
 * Full-width divider after each item of a linear list: under the rows of a vertical list, right
 * of the items of a horizontal one.
 */
public class WorkSubDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mDividerSize;
    private final int mOrientation;

    /**
     * @param orientation LinearLayoutManager.VERTICAL or LinearLayoutManager.HORIZONTAL
     */
    public WorkSubDecoration(Context context, int orientation) {
        // Any value other than LinearLayoutManager.VERTICAL is treated as horizontal.
        mOrientation = orientation;
        mPaint.setColor(0xFFE5E5E5);
        // Math.max keeps the bar at least one pixel even if the conversion gives zero.
        mDividerSize = Math.max(1, AndroidUtils.dip2px(context, 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Vertical lists reserve the gap at the bottom of each row; horizontal lists reserve
            // it at the right edge.
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                // Spans the list's width inside its padding, starting just below the item's bottom
                // margin.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerSize, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // Spans the list's height inside its padding, starting just after the item's right
                // margin.
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
