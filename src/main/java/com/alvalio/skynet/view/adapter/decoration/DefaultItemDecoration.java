package com.alvalio.skynet.view.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvalio.skynet.util.AndroidUtils;

/**
 * Even gaps in a grid whose rows mix full-width items with cells: cells get a gap between them and
 * at the outer edges, full-width items none at the sides; every item gets a gap below.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mSpanCount;

    /**
     * @param spanCount the grid's column count
     */
    public DefaultItemDecoration(Context context, int spanCount) {
        mSpanCount = spanCount;
        // A 5 dp gap.
        mSpace = AndroidUtils.dip2px(context, 5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without grid params the item counts as a one-column cell in column 0.
        int spanIndex = 0;
        int spanSize = 1;
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = params.getSpanIndex();
            spanSize = params.getSpanSize();
        }
        // Full-width items get only the bottom gap.
        if (spanSize >= mSpanCount) {
            outRect.set(0, 0, 0, mSpace);
            return;
        }
        // Each cell's share of the gaps, so every column keeps the same width.
        int left = mSpace - spanIndex * mSpace / mSpanCount;
        int right = (spanIndex + spanSize) * mSpace / mSpanCount;
        outRect.set(left, 0, right, mSpace);
    }
}
