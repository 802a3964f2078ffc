package com.alvalio.skynet.util;

import android.content.Context;
import android.net.Uri;

/**
 * Network state and URL parts.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        return AndroidUtils.isNetworkAvailable(context);
    }

    /**
     * @return the host of the URL, or "" when it has none
     */
    public static String getHost(String url) {
        // Null or relative URLs such as "/a/b" have no host and give "".
        String host = url == null ? null : Uri.parse(url).getHost();
        return host == null ? "" : host;
    }
}
