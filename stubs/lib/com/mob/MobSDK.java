// Stand-in for Mob's MobSDK (com.mob; served only by Mob's own repository). There is no Mob
// service to register the app's keys with, so init only lets the share code run.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
    }
}
