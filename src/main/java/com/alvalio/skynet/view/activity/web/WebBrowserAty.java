/*
 * Shows one web page whose URL, and optional fixed title, arrive in the launching Intent, and
 * handles downloads the page starts. initViewsAndListener reads the extras, closes the activity
 * when no URL is given, fills a user-id placeholder for logged-in users and wires the WebView
 * clients. initData then stores the login token as a cookie for the URL's host before loading it.
 * A download is confirmed in a dialog and fetched by the injected presenter, with progress posted
 * through mHandler to the bar. When it completes, the file is handed to another app and this
 * activity closes. The WebView is paused, resumed and destroyed along with the activity.
 */
package com.alvalio.skynet.view.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.http.model.DownloadProgressListener;
import com.alvalio.skynet.presenter.IWebBrowserAtyPresenter;
import com.alvalio.skynet.util.AndroidUtils;
import com.alvalio.skynet.util.FileUtil;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.NetworkUtil;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.activity.InjectActivity;
import com.alvalio.skynet.view.activity.web.client.MyWebViewClient;
import com.alvalio.skynet.view.dialog.FileDownTipDialog;
import com.alvalio.skynet.view.listener.view.IWebBrowserAtyView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class WebBrowserAty extends InjectActivity implements IWebBrowserAtyView {
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    /**
     * Message code for mHandler; arg1 carries the download percentage shown in pBar.
     */
    private static final int UPDATE_PROCESS = 100;

    @Inject
    protected IWebBrowserAtyPresenter presenter;
    @Inject
    protected LoginHelper helper;

    /**
     * url comes from the KEY_URL extra and may be rewritten with the user id. When defineTitle is
     * non-empty, it replaces every title the page reports.
     */
    private String url, defineTitle;

    @BindView(R.id.webView)
    protected WebView webView;

    @BindView(R.id.pBar)
    protected ProgressBar pBar;

    @BindView(R.id.officeStub)
    protected ViewStub officeStub;

    /**
     * Message code for mHandler that hides the loading indicator shown when a download starts.
     */
    private static final int HIDE_PROCESS = 101;

    /**
     * The no-argument Handler binds to the looper of the thread building the activity. Posting
     * through it runs the pBar and hideLoading calls on that thread, whatever thread sends the
     * message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_PROCESS:
                    pBar.setVisibility(View.VISIBLE);
                    pBar.setProgress(msg.arg1);
                    if (msg.arg1 == 100) {
                        pBar.setVisibility(View.GONE);
                    }
                    break;
                case HIDE_PROCESS:
                    hideLoading();
                    break;
            }
        }
    };

    private List<String> officeArr = Arrays.asList("doc", "docx", "ppt", "pptx", "xls", "xlsx");

    @Override
    protected int layoutId() {
        return R.layout.aty_web_browser;
    }

    @Override
    protected void initViewsAndListener(Bundle paramBundle) {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(KEY_URL)) {
                url = intent.getStringExtra(KEY_URL);
            }
            if (intent.hasExtra(KEY_TITLE)) {
                defineTitle = intent.getStringExtra(KEY_TITLE);
            }
        }

        // Without a URL there is nothing to show, so the activity closes and skips the client
        // setup below.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // The "###" placeholder is filled only for a logged-in user; for user 42, "...&userId=###"
        // becomes "...&userId=42". When logged out, the placeholder stays in the URL.
        if (url.contains("&userId=###") && helper.isLogin()) {
            url = url.replace("&userId=###", "&userId=" + helper.getLoginInfo().userBean.getId());
        }
        initWebView();
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title_str) {
                super.onReceivedTitle(view, title_str);
                // A title passed in the Intent wins over every title the page reports.
                if (!TextUtils.isEmpty(defineTitle)) {
                    setTitle(defineTitle);
                } else {
                    setTitle(title_str);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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
                // Hides the bar on any finish, failed loads included, so it does not linger when
                // progress never reaches 100.
                if (pBar != null) {
                    pBar.setVisibility(View.GONE);
                }
            }
        }));
        webView.setDownloadListener(new DownloadListener() {
            // Holds the dialog from the latest download request; each new request replaces it.
            private FileDownTipDialog dialog = null;
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The dialog shows the file name taken from the URL and the reported size. Nothing
                // is fetched until the user confirms through onDown.
                dialog = new FileDownTipDialog(WebBrowserAty.this, FileUtil.getFileNameFromUrl(url), contentLength, new FileDownTipDialog.OnDownloadListener() {
                    @Override
                    public void onDown() {
                        download(url);
                    }
                });
                dialog.show();
            }

            private void download(final String url) {
                // This loading indicator is hidden only by the HIDE_PROCESS message sent when the
                // presenter reports done.
                showLoading("正在下载文件...");
                presenter.download(url, new DownloadProgressListener() {
                    @Override
                    public void update(Long bytesRead, Long contentLength, Boolean done) {
                        // When the total is zero, neither progress nor completion is handled here.
                        // Otherwise the percentage is computed in long arithmetic; for example,
                        // 512 of 2048 bytes gives 51200 / 2048 = 25.
                        if (contentLength != 0) {
                            int progress = (int) ((bytesRead * 100) / contentLength);
                            Message msg = mHandler.obtainMessage(UPDATE_PROCESS);
                            msg.arg1 = progress;
                            mHandler.sendMessage(msg);
                            if (done) {
                                mHandler.sendEmptyMessage(HIDE_PROCESS);
                                Intent i = null;
                                try {
                                    i = new Intent(Intent.ACTION_VIEW);
                                    i.addCategory(android.content.Intent.CATEGORY_DEFAULT);
                                    // NEW_TASK lets the viewer start in its own task.
                                    // GRANT_READ_URI_PERMISSION lets it read the content URI that
                                    // FileProvider returns.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // The file is looked up under Constant.TEMP_PATH by the name
                                    // derived from the URL, so it has to match where the download
                                    // was saved. getUriForFile also needs this authority and path
                                    // to be covered by the app's FileProvider configuration.
                                    Uri data = FileProvider.getUriForFile(WebBrowserAty.this, "com.alvalio.skynet.fileprovider",
                                            new File(Constant.TEMP_PATH, FileUtil.getFileNameFromUrl(url)));
                                    i.setDataAndType(data, "application/msword");
                                } catch (Exception e) {

                                }
                                if (i != null) {
                                    startActivity(i);
                                }
                                // The activity closes after a completed download, whether or not a
                                // viewer was started.
                                finish();
                            }

                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // finish() only schedules the activity to close; returning here keeps the cookie setup and
        // load from running with no URL.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Cookies are set before loadUrl so the first request already carries the login token.
        setCookies(url);
        webView.loadUrl(url);
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter this view and the activity's lifecycle stream before any download is
        // requested through it.
        presenter.takeView(this);
        presenter.lifecycle(lifecycleSubject);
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
        // Same agent suffix as the reusable web view: version code, channel and the fixed
        // "nlx/skynet_android" tag appended to the platform agent.
        str.append(" versionCode/").append(AndroidUtils.getVersionCode(this))
                .append(" channels/").append(AndroidUtils.getChannel(this))
                .append(" nlx/").append("skynet_android");

        webSettings.setDatabaseEnabled(true);

        webSettings.setUserAgentString(str.toString());
        //允许JS自动打开窗口，适应屏幕
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);

        //允许访问本地文件
        webSettings.setAllowFileAccess(true);

        // 支持H5地理位置定位
        webSettings.setGeolocationEnabled(true);

        //设置应用缓存
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // The application cache is capped at 8,388,608 bytes (8 MB) and kept in the app's own
        // cache directory.
        String appCachePath = getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);
        // 设置字体默认缩放大小(改变网页字体大小,setTextSize or setTextZoom)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            webSettings.setTextZoom(100);
        } else {
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        }

        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets the WebView decide which insecure subresources a secure page
            // may load, instead of allowing all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        //禁止垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        //禁止水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //禁止长按
        webView.setLongClickable(false);
    }

    private void setCookies(String url) {
        // The cookie is keyed on the host that NetworkUtil.getHost extracts from the URL.
        String domain = NetworkUtil.getHost(url);

        // createInstance has to run before CookieSyncManager.getInstance below, which needs an
        // existing instance.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, third-party cookies are off by default for each WebView and must
            // be enabled for this one explicitly.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        if (helper.isLogin()) {
            // Only logged-in users get the "ut" cookie carrying their login token.
            cookieManager.setCookie(domain, "ut=" + helper.getLoginInfo().token);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // flush persists cookies on Lollipop and later. The CookieSyncManager sync below does
            // that job on older releases.
            cookieManager.flush();
        }
        CookieSyncManager.getInstance().sync();
        CookieManager cm = CookieManager.getInstance();
        cm.getCookie(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // pauseTimers and resumeTimers act on every WebView in the process, not only this one, so
        // onPause and onResume must stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onDestroy() {
        // Dropping queued progress messages keeps the handler from touching pBar after the views
        // are torn down.
        mHandler.removeMessages(UPDATE_PROCESS);
        if (webView != null) {
            // The WebView is detached from its parent before destroy(), so the destroyed view is
            // not left in the view hierarchy.
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

}
