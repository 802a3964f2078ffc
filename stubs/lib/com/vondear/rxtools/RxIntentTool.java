// Stand-in for RxTools' RxIntentTool (com.vondear.rxtools; not served by any registry here).
package com.vondear.rxtools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class RxIntentTool {

    /** The system settings page of this app (where the user grants its permissions). */
    public static Intent getAppDetailsSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
