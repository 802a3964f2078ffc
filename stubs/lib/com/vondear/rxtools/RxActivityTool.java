// Stand-in for RxTools' RxActivityTool (com.vondear.rxtools; not served by any registry here):
// starting activities, with or without finishing the current one.
package com.vondear.rxtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RxActivityTool {

    /** Starts clz and finishes the calling activity. */
    public static void skipActivityAndFinish(Context context, Class<?> clz) {
        start(context, new Intent(context, clz));
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Starts clz as the only activity of a new task: every other activity of the app is finished. */
    public static void skipActivityAndFinishAll(Context context, Class<?> clz) {
        Intent intent = new Intent(context, clz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void skipActivityForResult(Activity activity, Class<?> clz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clz), requestCode);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
