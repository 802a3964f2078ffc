// Stand-in for RxTools' RxTool (com.vondear.rxtools; not served by any registry here).
// Holds the application context that the other Rx* helpers use.
package com.vondear.rxtools;

import android.annotation.SuppressLint;
import android.content.Context;

public class RxTool {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    /** The context given to init; before init, the running application (as a process has one). */
    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) {
                    context = (Context) app;
                }
            } catch (Exception ignored) {
            }
        }
        if (context == null) {
            throw new IllegalStateException("RxTool.init(context) was not called");
        }
        return context;
    }
}
