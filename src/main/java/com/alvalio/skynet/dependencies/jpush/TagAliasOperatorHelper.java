package com.alvalio.skynet.dependencies.jpush;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the push service's alias and tag setting (no push SDK here): it keeps the alias and
 * tags this device would be known by, so the app's code runs.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    /**
     * Synchronized so that alias and tags are always set together.
     */
    public static synchronized void setAlias(String newAlias, Set<String> newTags) {
        alias = newAlias;
        // The tags are copied, so later changes by the caller do not show here. Null gives an
        // empty set; duplicates are dropped and the caller's order is kept.
        tags = newTags == null ? Collections.<String>emptySet() : new LinkedHashSet<>(newTags);
        Log.i(TAG, "alias " + alias + ", tags " + tags);
    }
}
