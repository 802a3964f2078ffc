package com.alvalio.skynet.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.airbnb.deeplinkdispatch.DeepLinkActivity;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;

public class CommandUtil {

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    public static void toScheme(Context context, String action) {
    	toScheme(context,action,null);
    }
    
    public static void toScheme(Context context, String action,Bundle bundle) {
        if (!TextUtils.isEmpty(action)) {
            if (action.startsWith(HTTP) || action.startsWith(HTTPS)) {
                Intent intent = new Intent(context, WebBrowserAty.class);
                intent.putExtra("url", action);
                if(bundle != null){
                	// Bundle extras are added after the url, so a bundle entry named "url"
                	// replaces the link.
                	intent.putExtras(bundle);
                }
                // Started from outside a screen (a push message's receiver), it needs a task of its own.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, DeepLinkActivity.class);
                intent.setData(Uri.parse(action));
                if(bundle != null){
                	intent.putExtras(bundle);
                }
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    }
}
