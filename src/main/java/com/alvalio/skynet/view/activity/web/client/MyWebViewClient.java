/*
 * Routes links opened inside a WebView: app-scheme URLs go to CommandUtil, other special schemes
 * go to SchemeUtils, and the rest load normally. onReceivedError stores any load error in the
 * view's tag under web_view_error_code. onPageFinished reads that tag back, reports the outcome to
 * an optional OnWebFinishListener, and then resets the tag to 0 for the next load.
 */
package com.alvalio.skynet.view.activity.web.client;

import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvalio.skynet.R;
import com.alvalio.skynet.util.AndroidUtils;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.SchemeUtils;

/**
 * 描述：WebViewClient相关
 */

public class MyWebViewClient extends WebViewClient {

    /**
     * Optional; while it is null, page completion is not reported to anyone.
     */
    private OnWebFinishListener finishListener;

    public MyWebViewClient() {

    }

    public MyWebViewClient(OnWebFinishListener listener) {
        finishListener = listener;
    }

    public void setOnWebFinishListener(OnWebFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // Returning true tells the WebView the URL was handled here, so it does not try to
            // load it as a page.
            if (url.startsWith(view.getContext().getString(R.string.app_scheme))) { //app schema 跳转
                CommandUtil.toScheme(view.getContext(), url);
                return true;
            }
            if (SchemeUtils.handleSpecialScheme(view.getContext(), url)) {
                return true;
            }
        } catch (SchemeUtils.ActivityNotStartedException ignore) {
            // A scheme whose activity could not be started is still consumed, so the WebView never
            // loads it as a page.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.getCookie(url);
        super.onPageFinished(view, url);
        if (finishListener != null) {
            Object tagObj = view.getTag(R.id.web_view_error_code);
            // A missing tag means no error was recorded for this load; a stored value is unboxed
            // from Integer.
            int errorCode = (tagObj == null) ? 0 : (int)tagObj;
            if (errorCode == 0) {
                // When there is no error but also no network, the listener is not called at all.
                if (AndroidUtils.isNetworkAvailable(view.getContext())) {
                    finishListener.onFinish(true, errorCode);
                }
            } else {
                finishListener.onFinish(false, errorCode);
            }
        }
        // Clearing the tag here keeps an error from one load from being reported for the next.
        view.setTag(R.id.web_view_error_code, 0);

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        view.setTag(R.id.web_view_error_code, errorCode);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }


    public interface OnWebFinishListener {
        void onFinish(boolean state, int errorCode);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling makes the WebView stop loading any page whose certificate check fails.
        handler.cancel();
    }
}
