package com.alvalio.skynet.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap helpers.
 */
public class BitmapUtil {

    /**
     * Turns a camera frame (landscape) upright: a new bitmap rotated 90 degrees clockwise.
     */
    public static Bitmap createRotateBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // The result has its sides swapped, so 640×480 becomes 480×640. Filtering smooths it. The
        // source bitmap is left as it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
