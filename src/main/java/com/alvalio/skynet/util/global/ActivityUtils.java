/*
 * Starts another activity of this app from the given one, either bare or with a map of extras. The
 * typed branches run in a fixed order, so an Integer, Long, Boolean or Double keeps its own extra
 * type rather than being caught by the Serializable branch that follows them.
 */
package com.alvalio.skynet.util.global;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 * Starting activities.
 */
public class ActivityUtils {

    public static void switchTo(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    /**
     * Starts the activity with the params as extras: strings stay strings, numbers and booleans
     * keep their type, anything else goes as its text.
     */
    public static void switchTo(Activity activity, Class<?> target, Map<String, Object> params) {
        Intent intent = new Intent(activity, target);
        // A null map starts the target with no extras, the same as the two-argument overload.
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object value = param.getValue();
                if (value instanceof Integer) {
                    intent.putExtra(param.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    intent.putExtra(param.getKey(), (Long) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(param.getKey(), (Boolean) value);
                } else if (value instanceof Double) {
                    intent.putExtra(param.getKey(), (Double) value);
                } else if (value instanceof String || value == null) {
                    intent.putExtra(param.getKey(), (String) value);
                } else if (value instanceof Serializable) {
                    intent.putExtra(param.getKey(), (Serializable) value);
                } else {
                    intent.putExtra(param.getKey(), value.toString());
                }
            }
        }
        activity.startActivity(intent);
    }
}
