package com.alvalio.skynet.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the app's open windows (the root view of each activity, by title) and which one has the
 * focus, for inspecting the view tree while developing. No socket is opened.
 */
public class ViewServer {

    /**
     * One instance for the whole process.
     */
    private static ViewServer instance;

    /**
     * Keeps windows in the order they were added; adding the same activity again replaces its
     * title but keeps its place.
     */
    private final Map<View, String> windows = new LinkedHashMap<>();
    private View focusedWindow;

    private ViewServer() {
    }

    /**
     * The context is not used.
     */
    public static synchronized ViewServer get(Context context) {
        if (instance == null) {
            instance = new ViewServer();
        }
        return instance;
    }

    public synchronized void addWindow(Activity activity) {
        windows.put(activity.getWindow().getDecorView(), title(activity));
    }

    public synchronized void removeWindow(Activity activity) {
        View root = activity.getWindow().getDecorView();
        windows.remove(root);
        // Focus is cleared only when the removed window is the focused one.
        if (focusedWindow == root) {
            focusedWindow = null;
        }
    }

    public synchronized void setFocusedWindow(Activity activity) {
        focusedWindow = activity.getWindow().getDecorView();
    }

    private static String title(Activity activity) {
        CharSequence title = activity.getTitle();
        // A null or empty title falls back to the activity's class name.
        return title != null && title.length() > 0 ? title.toString() : activity.getClass().getName();
    }
}
