// Stand-in for DeepLinkDispatch's generated DeepLinkActivity (com.airbnb.deeplinkdispatch; the
// annotation processor that wrote it is not run here and its 1.x/2.x builds are not served).
// Routes a skynet:// link to the activity whose @DeepLink pattern it matches. @DeepLink is
// SOURCE-retained, so the patterns are held in the table below, as the generated class held them.
// Scheme, host and path segments must match ({name} segments match anything and are captured);
// the query of the pattern is not matched. The target gets the incoming extras, each captured path
// value and each query value of the link as String extras, is_deep_link_flag = true, and the link
// as its data; then this activity finishes.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

public class DeepLinkActivity extends Activity {

    private static final String TAG = "DeepLinkActivity";
    private static final String IS_DEEP_LINK = "is_deep_link_flag";

    /**
     * Pattern, activity class: the app's @DeepLink annotations. Classes go by name, so this compiles
     * (and routes the other links) while a screen is left out of the build.
     */
    private static final String[][] REGISTRY = {
            {"skynet://home?id={id}", "com.alvalio.skynet.MainActivity"},
            {"skynet://news/{id}", "com.alvalio.skynet.view.activity.news.NewsInfoAty"},
            {"skynet://work", "com.alvalio.skynet.view.activity.work.WorkGuideAty"},
            {"skynet://work/detail?id={id}&title={title}", "com.alvalio.skynet.view.activity.work.WorkSubAty"},
            {"skynet://traffic", "com.alvalio.skynet.view.activity.catering.traffic.TrafficPublicActivity"},
            {"skynet://image?path={path}&index={index}", "com.alvalio.skynet.view.activity.ImageAty"},
            {"skynet://event/detail?id={id}&type={type}", "com.alvalio.skynet.view.activity.center.CenterMyComplainDetailActivity"},
            {"skynet://hotel", "com.alvalio.skynet.view.activity.catering.HotelActivity"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        Intent target = uri != null ? route(uri) : null;
        if (target != null) {
            startActivity(target);
        } else {
            Log.w(TAG, "no activity for deep link " + uri);
        }
        finish();
    }

    private Intent route(Uri uri) {
        for (String[] entry : REGISTRY) {
            Bundle values = match(Uri.parse(entry[0]), uri);
            if (values == null) {
                continue;
            }
            Class<?> activity;
            try {
                activity = Class.forName(entry[1]);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, entry[0] + ": " + entry[1] + " is not in this build");
                return null;
            }
            Intent intent = new Intent(this, activity);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            for (String name : uri.getQueryParameterNames()) {
                values.putString(name, uri.getQueryParameter(name));
            }
            intent.putExtras(values);
            intent.putExtra(IS_DEEP_LINK, true);
            return intent;
        }
        return null;
    }

    /** The {name} path values of uri if it matches pattern, else null. */
    private static Bundle match(Uri pattern, Uri uri) {
        if (!pattern.getScheme().equalsIgnoreCase(String.valueOf(uri.getScheme()))
                || !pattern.getHost().equalsIgnoreCase(String.valueOf(uri.getHost()))) {
            return null;
        }
        List<String> want = pattern.getPathSegments();
        List<String> have = uri.getPathSegments();
        if (want.size() != have.size()) {
            return null;
        }
        Bundle values = new Bundle();
        for (int i = 0; i < want.size(); i++) {
            String w = want.get(i);
            if (w.startsWith("{") && w.endsWith("}")) {
                values.putString(w.substring(1, w.length() - 1), have.get(i));
            } else if (!w.equals(have.get(i))) {
                return null;
            }
        }
        return values;
    }
}
