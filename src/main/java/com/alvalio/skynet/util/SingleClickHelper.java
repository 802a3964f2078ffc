package com.alvalio.skynet.util;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops repeated clicks on a view.
 */
public class SingleClickHelper {

    private static final long INTERVAL = 1000;
    /**
     * Weak keys let a view that is no longer referenced leave the map without an explicit removal.
     */
    private static final Map<View, Long> LAST_CLICKS = new WeakHashMap<>();

    /**
     * @return true for a click, false when the same view was clicked less than a second ago
     */
    public static synchronized boolean singleClick(View view) {
        long now = System.currentTimeMillis();
        Long last = LAST_CLICKS.get(view);
        // The first click on a view always passes; one exactly 1000 ms later passes too. A dropped
        // click does not restart the wait.
        if (last != null && now - last < INTERVAL) {
            return false;
        }
        LAST_CLICKS.put(view, now);
        return true;
    }
}
