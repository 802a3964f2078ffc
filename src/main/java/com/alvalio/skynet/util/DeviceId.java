package com.alvalio.skynet.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * A lasting id of this install on this device.
 */
public class DeviceId {

    private static final String PREFS = "device_id";
    private static final String KEY = "id";

    /**
     * @return the Android id, or else an id made once and kept in the app's preferences
     */
    public static synchronized String getDeviceID(Context context) {
        // ANDROID_ID wins whenever it is present. The stored UUID is used only without one, and
        // clearing app data replaces it.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && androidId.length() > 0) {
            return androidId;
        }
        // The method is synchronized, so two callers in one process can't each create and store a
        // different UUID.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
