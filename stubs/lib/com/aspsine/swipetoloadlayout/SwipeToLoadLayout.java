// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout; not served by any registry here).
// Hosts its content child (id swipe_target, else its first child) full size. Pulling the content
// down at its top past the header height starts a refresh (header stays open, OnRefreshListener is
// called); pulling it up at its end starts loading more (footer stays open, OnLoadMoreListener is
// called). setRefreshing / setLoadingMore open or close the header / footer; the caller closes them
// with false when its data is in. setLoadMoreEnabled(false) turns the pull-up off.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

public class SwipeToLoadLayout extends ViewGroup {

    private static final float DRAG_RATE = 0.5f;

    private final TextView header;
    private final TextView footer;
    private final int indicatorHeight;
    private final int touchSlop;
    private View target;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;

    /** Content offset: above 0 the header shows, below 0 the footer shows. */
    private int offset;
    private float downY;
    /** 0 not dragging, 1 pulling down (refresh), -1 pulling up (load more). */
    private int dragDirection;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorHeight = (int) (64 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = indicator(context);
        footer = indicator(context);
        addView(header);
        addView(footer);
        showIdle();
    }

    private static TextView indicator(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        return tv;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** With load more off, pulling up at the end does nothing. */
    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || (refreshing && loadingMore)) {
            return;
        }
        this.refreshing = refreshing;
        // The offset jumps straight to its new value here. The real layout scrolls the header and
        // footer open and closed with an animation.
        offset = refreshing ? indicatorHeight : 0;
        showIdle();
        requestLayout();
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore || (loadingMore && refreshing)) {
            return;
        }
        this.loadingMore = loadingMore;
        offset = loadingMore ? -indicatorHeight : 0;
        showIdle();
        requestLayout();
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    private void showIdle() {
        header.setText(refreshing ? "正在刷新..." : "下拉刷新");
        footer.setText(loadingMore ? "正在加载..." : "上拉加载更多");
    }

    /**
     * Only this child is measured and laid out, so a swipe_refresh_header or
     * swipe_load_more_footer child never shows here. The real layout uses those views as its
     * header and footer.
     */
    private View target() {
        if (target == null || target.getParent() != this) {
            target = null;
            int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer && (id == 0 || child.getId() == id)) {
                    target = child;
                    break;
                }
            }
            for (int i = 0; target == null && i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) {
                    target = child;
                }
            }
        }
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        View t = target();
        int width;
        int height;
        if (t != null) {
            measureChild(t, widthMeasureSpec, heightMeasureSpec);
            width = resolveSize(t.getMeasuredWidth() + padW, widthMeasureSpec);
            height = resolveSize(t.getMeasuredHeight() + padH, heightMeasureSpec);
            t.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - padW), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - padH), MeasureSpec.EXACTLY));
        } else {
            width = resolveSize(padW, widthMeasureSpec);
            height = resolveSize(padH, heightMeasureSpec);
        }
        int w = MeasureSpec.makeMeasureSpec(Math.max(0, width - padW), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY);
        header.measure(w, h);
        footer.measure(w, h);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        View content = target();
        if (content != null) {
            content.layout(left, top, left + width, top + height);
        }
        header.layout(left, top - indicatorHeight, left + width, top);
        footer.layout(left, top + height, left + width, top + height + indicatorHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    startDragIfPulled(ev.getY());
                }
                if (dragDirection != 0) {
                    float dy = ev.getY() - downY - dragDirection * touchSlop;
                    offset = dragDirection > 0 ? Math.max(0, (int) (dy * DRAG_RATE)) : Math.min(0, (int) (dy * DRAG_RATE));
                    boolean far = Math.abs(offset) >= indicatorHeight;
                    header.setText(far ? "释放刷新" : "下拉刷新");
                    footer.setText(far ? "释放加载更多" : "上拉加载更多");
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
                release(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(false);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfPulled(float y) {
        View t = target();
        if (t == null || refreshing || loadingMore || dragDirection != 0) {
            return;
        }
        float dy = y - downY;
        if (dy > touchSlop && refreshListener != null && !t.canScrollVertically(-1)) {
            dragDirection = 1;
        } else if (dy < -touchSlop && loadMoreEnabled && loadMoreListener != null && !t.canScrollVertically(1)) {
            dragDirection = -1;
        }
    }

    private void release(boolean fire) {
        int direction = dragDirection;
        boolean far = Math.abs(offset) >= indicatorHeight;
        dragDirection = 0;
        offset = 0;
        if (fire && far && direction > 0) {
            setRefreshing(true);
            refreshListener.onRefresh();
        } else if (fire && far && direction < 0) {
            setLoadingMore(true);
            loadMoreListener.onLoadMore();
        } else {
            showIdle();
            requestLayout();
        }
    }
}
