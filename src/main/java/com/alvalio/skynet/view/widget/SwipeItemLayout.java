package com.alvalio.skynet.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row that slides left to show its menu. The first child is the row's content and fills the
 * width; the other children (a delete button, say) are the menu, laid out to its right. The
 * swiping itself is done by OnSwipeItemTouchListener, added to the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An empty row measures as a plain ViewGroup.
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View main = getChildAt(0);
        // The content is measured once with the parent's specs to learn its size, then again at
        // exactly that size so it fills the row.
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = View.resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = View.resolveSize(main.getMeasuredHeight(), heightMeasureSpec);
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // Menu items are as high as the row.
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            // The width is UNSPECIFIED, so each menu item takes its own width.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The row is only as wide as its content, so the menu lies beyond the visible width until
        // the row is scrolled.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit side by side from x 0. With a row 1080 wide and a button 200 wide, the
            // button spans 1080 to 1280.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * @return how far the row can slide: the width of its menu
     */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    void slideTo(int x) {
        // The offset is clamped to between 0 and the menu width. With a 200-wide menu,
        // slideTo(250) stops at 200 and slideTo(-30) at 0.
        scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
    }

    boolean isOpen() {
        // Any offset above 0 counts as open, even a partly open row.
        return getScrollX() > 0;
    }

    void close() {
        scrollTo(0, 0);
    }

    /**
     * Makes the SwipeItemLayout rows of a RecyclerView slide with horizontal drags. A row left
     * more than half open snaps open, else closed; only one row is open at a time, and a touch
     * elsewhere closes it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout openItem;
        private SwipeItemLayout touchItem;
        private float downX;
        private float downY;
        private int downScroll;
        private boolean dragging;
        /**
         * swallow is set when a down only closed the open row. The rest of that gesture is then
         * taken and dropped.
         */
        private boolean swallow;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    swallow = false;
                    View child = rv.findChildViewUnder(downX, downY);
                    // Rows that are not SwipeItemLayout are never slid.
                    touchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (openItem != null && openItem != touchItem) {
                        // A touch outside the open row only closes it.
                        openItem.close();
                        openItem = null;
                        // Intercepting takes the whole gesture from the list, so it neither
                        // scrolls nor clicks until the next down.
                        swallow = true;
                        touchItem = null;
                    }
                    // A drag continues from where the row already sits, so an open row can be
                    // dragged shut.
                    downScroll = touchItem == null ? 0 : touchItem.getScrollX();
                    return swallow;
                case MotionEvent.ACTION_MOVE:
                    if (touchItem != null && !dragging) {
                        float dx = Math.abs(e.getX() - downX);
                        float dy = Math.abs(e.getY() - downY);
                        // A drag counts as a swipe only past the touch slop and when it is more
                        // sideways than vertical. Otherwise the list scrolls as usual.
                        if (dx > touchSlop && dx > dy) {
                            dragging = true;
                            // This keeps the list's parents from taking over the sideways drag.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    return dragging || swallow;
                default:
                    return dragging || swallow;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Swallowed gestures and non-swipe touches end here.
            if (!dragging || touchItem == null) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left opens the row: 80 px left from a closed row slides it
                    // to 80.
                    touchItem.slideTo(downScroll + (int) (downX - e.getX()));
                    break;
                case MotionEvent.ACTION_UP:
                // A cancel settles the row the same way a lift does.
                case MotionEvent.ACTION_CANCEL:
                    // The row snaps open past half the menu width. With a 200-wide menu, 101 opens
                    // and 100 closes.
                    if (touchItem.getScrollX() > touchItem.getMenuWidth() / 2) {
                        touchItem.slideTo(touchItem.getMenuWidth());
                        openItem = touchItem;
                    } else {
                        touchItem.close();
                        openItem = null;
                    }
                    dragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
