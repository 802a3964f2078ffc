// Stand-in for RxTools' RxDeviceTool (com.vondear.rxtools; not served by any registry here):
// placing a phone call through the phone app.
package com.vondear.rxtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RxDeviceTool {

    /** Calls phoneNumber (needs the CALL_PHONE permission, which the app asks for at start). */
    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
