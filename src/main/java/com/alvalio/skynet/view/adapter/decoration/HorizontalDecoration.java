/*
 * Reserves space under every row but the last, then draws a grey bar into that space, inset by
 * mInset on both sides. The offset and the drawing use the same position test, so bars appear only
 * where space was kept.
 */
package com.alvalio.skynet.view.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvalio.skynet.util.AndroidUtils;

/**
 * Thin grey line between the rows of a vertical list, inset from both sides; none after the last
 * row.
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mDividerHeight;
    private final int mInset;

    public HorizontalDecoration(Context context) {
        mPaint.setColor(0xFFE5E5E5);
        // Math.max keeps the line at least one pixel high even if the conversion rounds to zero.
        mDividerHeight = Math.max(1, AndroidUtils.dip2px(context, 0.5f));
        mInset = AndroidUtils.dip2px(context, 12);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap and position 4 does not. NO_POSITION, for a
        // view being removed, also gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mInset;
        int right = parent.getWidth() - parent.getPaddingRight() - mInset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips the same views that getItemOffsets gave no gap.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) continue;
            // Starts below the bottom margin, at the top of the reserved gap.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }
}
