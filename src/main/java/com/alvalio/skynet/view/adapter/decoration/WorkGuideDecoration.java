/*
 * Draws grid lines between the cells of a grid with spanCount columns. getItemOffsets reserves one
 * line width below every cell and to the right of every cell outside the last column. onDraw
 * paints the lines into those gaps. Both use isLastColumn, so space and lines match.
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
 * Grid lines for a grid of cells: a line under every cell and one right of every cell except
 * those in the last column.
 */
public class WorkGuideDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mDividerSize;
    private final int mSpanCount;

    /**
     * @param spanCount the grid's column count
     */
    public WorkGuideDecoration(Context context, int spanCount) {
        mSpanCount = spanCount;
        mPaint.setColor(0xFFE5E5E5);
        mDividerSize = Math.max(1, AndroidUtils.dip2px(context, 1));
    }

    private boolean isLastColumn(RecyclerView parent, View view) {
        // With spanCount 3, positions 2, 5 and 8 are the last column, since (2 + 1) % 3 == 0. This
        // assumes every cell takes one column. NO_POSITION (-1) gives 0 and also counts as the
        // last column.
        return (parent.getChildAdapterPosition(view) + 1) % mSpanCount == 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, isLastColumn(parent, view) ? 0 : mDividerSize, mDividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            int right = child.getRight() + params.rightMargin;
            // The bottom line runs mDividerSize past the cell's right edge so it fills the corner
            // where it meets the next cell's vertical line.
            c.drawRect(child.getLeft() - params.leftMargin, bottom, right + mDividerSize, bottom + mDividerSize, mPaint);
            if (!isLastColumn(parent, child)) {
                // The vertical line runs from the cell's top to its bottom, ending where the
                // bottom line starts.
                c.drawRect(right, child.getTop() - params.topMargin, right + mDividerSize, bottom, mPaint);
            }
        }
    }
}
