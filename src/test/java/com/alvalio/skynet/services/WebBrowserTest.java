/*
 * Tests the in-app browser and its download path, with logged-in and logged-out users. Opening the
 * help page from tab "4" must load the page URL, set a ut cookie holding the login token, and keep
 * the device id out of the user agent. Downloads go through a confirm dialog showing the file name
 * and size; confirming saves under Constant.TEMP_PATH and sends a view intent with a readable
 * content URI. A second test fills the "###" userId placeholder and cookie only after login.
 * Further tests cover cancel, a file the server lacks, and size formatting.
 */
package com.alvalio.skynet.services;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.TabHost;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.R;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.DeviceId;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app browser loads a page with the login cookie, and a file link downloads, after the
 * user agrees, into Constant.TEMP_PATH. Robolectric's WebView only records what it is asked to load,
 * so the tests play its part where a page would hand a file link to the download listener.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void theQuestionPageOpensWithTheLoginCookieAndItsFileLinkDownloadsAndOpens() throws Exception {
        String base = AppHost.server();
        Activity main = AppHost.login("13800000001", "Abc12345");
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTabByTag("4");
        Activity web = AppHost.click(AppHost.settle(), R.id.center_question);
        assertTrue(web instanceof WebBrowserAty);
        WebView view = web.findViewById(R.id.webView);
        // The logged-in user's id, 1 here, is part of the URL the browser loads.
        String page = base + "mobile/page/question?userId=1";
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // The cookie for the page must be exactly ut= plus the login token.
        assertEquals("ut=" + LoginHelper.getInstance(web).getLoginInfo().token, CookieManager.getInstance().getCookie(page));
        String agent = view.getSettings().getUserAgentString();
        assertFalse(agent, agent.contains(DeviceId.getDeviceID(web)));

        File file = new File(Constant.TEMP_PATH, "guide-1.doc");
        // Deleting first means a file from an earlier run cannot satisfy the content check below.
        file.delete();
        shadowOf(view).getDownloadListener().onDownloadStart(base + "files/guide-1.doc", "", "", "application/msword", 2048);
        String ask = AppHost.texts();
        // A length of 2048 bytes is 2048 / 1024 = 2, shown as "2KB".
        assertTrue(ask, ask.contains("guide-1.doc") && ask.contains("2KB"));
        // btnDown confirms the download.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDown).performClick();

        // After the download, the browser screen is gone and the main screen is on top.
        assertTrue(AppHost.settle() instanceof MainActivity);
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("居民身份证办理"));
        // AppHost.outside holds intents sent outside the app; the first is expected to be the one
        // that opens the file.
        Intent open = AppHost.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // a viewer app is given a content URI, with leave to read it, not the file's path
        assertEquals("content", open.getData().getScheme());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver shows the URI resolves to the saved file's bytes.
        try (InputStream in = web.getContentResolver().openInputStream(open.getData())) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), okio.Okio.buffer(okio.Okio.source(in)).readByteArray());
        }
    }

    @Test
    public void theUserIdPlaceholderAndTheCookieAreFilledOnlyForALoggedInUser() {
        String link = AppHost.server() + "mobile/page/integralRule?from=push&userId=###";
        // Opened from the splash screen with no login, so the link is loaded as given.
        CommandUtil.toScheme(AppHost.launch(SplashActivity.class), link);
        WebView view = AppHost.settle().findViewById(R.id.webView);
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
        // No cookie is set for a user who is not logged in.
        assertNull(CookieManager.getInstance().getCookie(link));

        CommandUtil.toScheme(AppHost.login("13800000002", "Abc12345"), link);
        view = AppHost.settle().findViewById(R.id.webView);
        // After logging in as user 2, the placeholder becomes that user's id.
        String filled = link.replace("###", "2");
        assertEquals(filled, shadowOf(view).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(filled).startsWith("ut="));
    }

    @Test
    public void cancelDownloadsNothingAndAFileTheServerLacksSaysSo() {
        String base = AppHost.server();
        // The agreement page only serves as a loaded page whose download listener can be called.
        CommandUtil.toScheme(AppHost.login("13800000001", "Abc12345"), base + Constant.USERAGREEMENT);
        Activity web = AppHost.settle();
        DownloadListener pageLinks = shadowOf((WebView) web.findViewById(R.id.webView)).getDownloadListener();

        File file = new File(Constant.TEMP_PATH, "guide-3.doc");
        file.delete();
        pageLinks.onDownloadStart(base + "files/guide-3.doc", "", "", "application/msword", 100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        // Cancel must close the dialog and leave the browser on top without creating the file.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.settle() == web);
        assertFalse(file.exists());

        // none.doc is a file the server does not have, so confirming must fail in place.
        pageLinks.onDownloadStart(base + "files/none.doc", "", "", "application/msword", 100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDown).performClick();
        assertTrue(AppHost.settle() == web);
        assertTrue(AppHost.texts(), AppHost.texts().contains("文件下载失败"));
        // No open intent is sent when the download fails.
        assertTrue(AppHost.outside.isEmpty());
    }

    @Test
    public void theDownloadDialogGivesTheSizeInReadableUnits() {
        CommandUtil.toScheme(AppHost.launch(SplashActivity.class), AppHost.server() + Constant.USERAGREEMENT);
        DownloadListener pageLinks = shadowOf((WebView) AppHost.settle().findViewById(R.id.webView)).getDownloadListener();
        pageLinks.onDownloadStart(AppHost.server() + "files/a.doc", "", "", "application/msword", 1536);
        // 1536 bytes is 1536 / 1024 = 1.5, shown with one decimal as "1.5KB" under the file name.
        assertTrue(AppHost.texts(), AppHost.texts().contains("a.doc\n1.5KB\n"));
    }
}
