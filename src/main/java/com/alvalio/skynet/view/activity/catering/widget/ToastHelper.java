/*
 * Shows a centred toast whose view is a text label on a translucent background, then hides it
 * after a caller-chosen delay by sleeping on a pool thread and calling cancel.
 */
package com.alvalio.skynet.view.activity.catering.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.alvalio.skynet.presenter.bus.thread.NLXThreadPool;

public class ToastHelper {

    public static void showCenter(final Context context, final String msg, final long duration) {
        // A null, empty or whitespace-only message throws instead of showing a blank toast.
        if (msg == null || msg.trim().isEmpty())
            throw new RuntimeException("2nd parameter(message) should not empty.");

        final Toast toast = new Toast(context);
        TextView textView = new TextView(context);
        textView.setBackgroundColor(Color.parseColor("#80000000"));
        textView.setTextColor(Color.WHITE);
        textView.setText(msg);
        textView.setMinWidth(100);
        textView.setMinHeight(50);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // LENGTH_LONG is the upper bound; the pooled task below cancels sooner when duration is
        // shorter, for example 500 ms.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();

        // 在指定时长后隐藏
        NLXThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The sleep blocks a pool thread, not the UI thread.
                SystemClock.sleep(duration);
                toast.cancel();
            }
        });
    }
}
