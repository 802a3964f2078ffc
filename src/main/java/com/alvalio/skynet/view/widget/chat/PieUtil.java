package com.alvalio.skynet.view.widget.chat;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * Small helpers for PanePieChat.
 */
public class PieUtil {

    /**
     * Splits a colour int into its red, green and blue parts, e.g. 0xFF3366CC gives {51, 102, 204}.
     */
    public static int[] int2Rgb(int color) {
        // Alpha is dropped, and each part is 0..255.
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    /**
     * Sum of all values; an empty array gives 0.
     */
    public static float sum(float[] values) {
        // A null array throws NullPointerException.
        float sum = 0;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }

    /**
     * Scale of text on this device: the display density times the user's font size setting.
     */
    public static float getFontSize() {
        Resources system = Resources.getSystem();
        // Uses system-wide metrics rather than a context's. Example: density 2 and font scale 1.15
        // give 2.3 pixels per sp.
        return system.getDisplayMetrics().density * system.getConfiguration().fontScale;
    }
}
