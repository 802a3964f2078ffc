/*
 * Adds a fragment to a container through the activity's support fragment manager with an ordinary
 * commit, so it must run before the activity saves its state.
 */
package com.alvalio.skynet.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Fragment transactions.
 */
public class FragmentUtils {

    public static void add(Fragment fragment, FragmentActivity activity, int containerId) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .commit();
    }
}
