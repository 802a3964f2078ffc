/*
 * Checks and requests runtime permissions and routes the answer back to a listener by request
 * code. A request stores its listener in a shared map; the activity must forward its own
 * permission result here, where the listener is taken out and told granted or denied.
 */
package com.alvalio.skynet.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

/**
 * Runtime permission checks and requests. A request's listener hears the answer once the
 * activity hands its result to {@link #onRequestPermissionsResult}.
 */
public class PermissionUtils {

    public static final String[] PERMISSION_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA};

    /**
     * One listener per request code: a second request with the same code before the answer
     * replaces the first listener, which is then never called.
     */
    private static final SparseArray<OnPermissionListener> LISTENERS = new SparseArray<>();

    public static boolean checkPermissions(Context context, String[] permissions) {
        // True for an empty array, since no permission is missing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkCameraPermissions(Context context) {
        return checkPermissions(context, PERMISSION_CAMERA);
    }

    public static boolean checkStoragePermissions(Context context) {
        return checkPermissions(context, PERMISSION_STORAGE);
    }

    /**
     * Asks for the permissions; the listener is told at once when they are all held already.
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                OnPermissionListener listener) {
        // When all are held the listener runs synchronously, and nothing is stored or shown to the
        // user.
        if (checkPermissions(activity, permissions)) {
            listener.onPermissionGranted();
            return;
        }
        synchronized (LISTENERS) {
            LISTENERS.put(requestCode, listener);
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionListener listener;
        // Taken out under the lock before it is called, so a repeated or late result for the same
        // code finds nothing and is ignored.
        synchronized (LISTENERS) {
            listener = LISTENERS.get(requestCode);
            LISTENERS.remove(requestCode);
        }
        if (listener == null) {
            return;
        }
        // An empty result, as for an interrupted request, counts as denied; otherwise every entry
        // must be granted, so [GRANTED, DENIED] is denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
