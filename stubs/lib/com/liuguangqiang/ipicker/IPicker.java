// Stand-in for IPicker (com.liuguangqiang.ipicker; not served by any registry here): opens
// IPickerActivity, a grid of the phone's photos (MediaStore), where the user picks up to the limit;
// the picked file paths go to the OnSelectedListener. Cropping is not offered (the app turns it off).
package com.liuguangqiang.ipicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class IPicker {

    public interface OnSelectedListener {
        void onSelected(List<String> paths);
    }

    static int limit = 1;
    static boolean cropEnable;
    static OnSelectedListener onSelectedListener;

    public static void setLimit(int limit) {
        IPicker.limit = Math.max(1, limit);
    }

    public static void setCropEnable(boolean cropEnable) {
        IPicker.cropEnable = cropEnable;
    }

    /** The listener is read when the user confirms, so it may be set after open. */
    public static void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, IPickerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
