package com.alvalio.skynet.view.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * With a translucent status bar the window does not shrink when the soft keyboard opens, so input
 * boxes stay hidden under it. This sizes the given content view to the part of the window the
 * keyboard leaves visible.
 */
public class AndroidBug54971Workaround {

    private final View mChildOfContent;
    private final int statusBarHeight;
    private int usableHeightPrevious;

    /**
     * @param content         the view to size, usually the root of the screen's layout
     * @param statusBarHeight height of the status bar that the content is drawn under
     */
    public static void assistActivity(View content, int statusBarHeight) {
        // No reference to the instance is kept here; only the layout listener holds it. The
        // listener is never removed, and each call adds another.
        new AndroidBug54971Workaround(content, statusBarHeight);
    }

    private AndroidBug54971Workaround(View content, int statusBarHeight) {
        this.mChildOfContent = content;
        this.statusBarHeight = statusBarHeight;
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        // Example: a frame with top 72 and bottom 1200 and a status bar of 72 gives min(1200,
        // 1200) = 1200. With the keyboard up and bottom 700, it gives 700.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The content starts under the status bar, so that height is added back; it never reaches
        // past the visible bottom.
        int usableHeightNow = Math.min(r.bottom, r.bottom - r.top + statusBarHeight);
        // Only a change in height resizes the view. requestLayout triggers another global layout,
        // and this check stops that from looping.
        if (usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            params.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
