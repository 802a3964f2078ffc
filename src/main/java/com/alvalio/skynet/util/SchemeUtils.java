package com.alvalio.skynet.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Links a web page can't show itself (phone, mail, SMS, map, market) are handed to the apps of
 * the device.
 */
public class SchemeUtils {

    private static final String[] SPECIAL_SCHEMES = {"tel:", "mailto:", "sms:", "smsto:", "geo:", "market:"};

    /**
     * @return true when the URL has one of those schemes and was handed on
     * @throws ActivityNotStartedException when no app takes it
     */
    public static boolean handleSpecialScheme(Context context, String url) throws ActivityNotStartedException {
        if (url == null) {
            return false;
        }
        for (String scheme : SPECIAL_SCHEMES) {
            // The prefix match ignores case, so "TEL:123" matches.
            if (url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                // tel only opens the dialer and needs no call permission. sms, smsto and mailto
                // open a composer. geo and market are viewed.
                String action = scheme.equals("tel:") ? Intent.ACTION_DIAL
                        : scheme.startsWith("sms") || scheme.equals("mailto:") ? Intent.ACTION_SENDTO
                        : Intent.ACTION_VIEW;
                Intent intent = new Intent(action, Uri.parse(url));
                // Lets a context that is not an activity start it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Turned into a checked exception, so callers must handle the case where no
                    // app takes the link.
                    throw new ActivityNotStartedException(url);
                }
                return true;
            }
        }
        return false;
    }

    public static class ActivityNotStartedException extends Exception {
        public ActivityNotStartedException(String url) {
            super("no activity for " + url);
        }
    }
}
