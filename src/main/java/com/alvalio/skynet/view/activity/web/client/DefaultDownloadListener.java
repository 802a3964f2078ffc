package com.alvalio.skynet.view.activity.web.client;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.Toast;

/**
 * Download handling for the embedded web views: a file link is handed to the system, which opens
 * it in an app that can fetch it (the browser or a download manager).
 */
public class DefaultDownloadListener implements DownloadListener {

    private final Context context;

    public DefaultDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used; user agent, disposition, MIME type and length are ignored.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Only activities that accept links opened from a browser are offered.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Needed when the context is not an Activity, or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以下载此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
