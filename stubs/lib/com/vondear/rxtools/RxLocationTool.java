// Stand-in for RxTools' RxLocationTool (com.vondear.rxtools; not served by any registry here).
package com.vondear.rxtools;

import android.content.Context;
import android.location.LocationManager;

public class RxLocationTool {

    /** Whether the GPS location provider is switched on, as the system's LocationManager says. */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
