/*
 * Wraps a WebView and a progress bar, inflated from one layout, into a reusable view that is set
 * up on construction and then filled through loadUrl or loadData. All constructors chain to the
 * three-argument one, which inflates the layout, applies the web settings and attaches the clients
 * in that order. Progress from the chrome client drives the bar, and the page-finish callback
 * hides it. Downloads go to a DefaultDownloadListener bound to the view's context.
 */
package com.alvalio.skynet.view.activity.web;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alvalio.skynet.R;
import com.alvalio.skynet.util.AndroidUtils;
import com.alvalio.skynet.view.activity.web.client.DefaultDownloadListener;
import com.alvalio.skynet.view.activity.web.client.MyWebViewClient;

public class BaseWebView extends RelativeLayout {
    private WebView webView;
    private ProgressBar pBar;

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: initView assigns webView and pBar, which initWebView and initClient both
        // dereference, so running either before it would throw a NullPointerException.
        initView();
        initWebView();
        initClient();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children to this RelativeLayout, so
        // the findViewById lookups below search those children.
        View rootView = inflate(getContext(), R.layout.base_webview, this);
        pBar = rootView.findViewById(R.id.pBar);
        webView = rootView.findViewById(R.id.webView);
    }

    private void initClient() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown again whenever a new progress value arrives while it is hidden,
                // and hidden once the value reaches 100, so each navigation makes it reappear.
                if (pBar != null) {
                    if (pBar.getVisibility() == View.GONE) {
                        pBar.setVisibility(View.VISIBLE);
                    }
                    pBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        pBar.setVisibility(View.GONE);
                    }
                }
            }
        });
        webView.setWebViewClient(new MyWebViewClient(new MyWebViewClient.OnWebFinishListener() {
            @Override
            public void onFinish(boolean success, int errorCode) {
                // Hides the bar on every finish, failed loads included, so it does not stay on
                // screen when progress never reports 100.
                if (pBar != null) {
                    pBar.setVisibility(View.GONE);
                }
            }
        }));
        webView.setDownloadListener(new DefaultDownloadListener(getContext()));
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //4.3以下禁止保存密码
        if (Build.VERSION.SDK_INT < 18) {
            webSettings.setSavePassword(false);
        }
        // 禁止保存表单数据
        webSettings.setSaveFormData(false);
        //开启DOM storage
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);

        StringBuilder str = new StringBuilder(webSettings.getUserAgentString());
        // Appends the app's version code, channel and a fixed tag to the platform agent; for
        // example, a version code of 12 gives "<default agent> versionCode/12 channels/<channel>
        // nlx/skynet_android".
        str.append(" versionCode/").append(AndroidUtils.getVersionCode(getContext()))
                .append(" channels/").append(AndroidUtils.getChannel(getContext()))
                .append(" nlx/").append("skynet_android");

        webSettings.setDatabaseEnabled(true);

        webSettings.setUserAgentString(str.toString());
        //允许JS自动打开窗口，适应屏幕
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置应用缓存
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);
        // 设置字体默认缩放大小(改变网页字体大小,setTextSize or setTextZoom)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // A text zoom of 100 keeps page text at 100 percent.
            webSettings.setTextZoom(100);
        } else {
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        }

        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //禁止长按
        webView.setLongClickable(false);
        //禁止垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        //禁止水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
    }

    public void loadData(String html) {
        // With a null base URL the HTML loads as about:blank, so relative links and resources in
        // it have no page address to resolve against. The string is read as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
