// Stand-in for RxTools' RxTool (com.vondear.rxtools; not served by any registry here).
// Holds the application context that the other Rx* helpers use (the app calls init at start).
package com.vondear.rxtools;

import android.annotation.SuppressLint;
import android.content.Context;

public class RxTool {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("RxTool.init(context) was not called");
        }
        return context;
    }
}
