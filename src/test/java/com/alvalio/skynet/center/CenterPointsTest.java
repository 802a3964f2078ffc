/*
 * Robolectric tests of the points screen opened from the hub on tab "4". A sign-in and a like then
 * an unlike are the actions checked in the points count and the points log. The rule button opens
 * a web page whose loaded URL is checked against AppHost.server().
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.center.CenterMyTotalActivity;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My points: the count and the log the server keeps, and the rule page. */
@RunWith(RobolectricTestRunner.class)
public class CenterPointsTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void aSignInShowsInThePointsAndTheRulePageOpens() {
        Activity hub = AppHost.tab(AppHost.login("13800000006", "Abc12345"), "4");
        AppHost.click(hub, R.id.center_sign);
        Activity points = AppHost.click(hub, R.id.center_total);
        assertTrue(points instanceof CenterMyTotalActivity);
        // The joined texts must begin with the title, then the count 5 from the single sign-in
        // above, then the rule label. This holds only if the seeded account starts with no points.
        assertTrue(AppHost.texts().startsWith("我的积分\n5\n积分规则\n"));
        assertTrue(AppHost.texts().contains("签到\n"));
        assertTrue(AppHost.texts().contains("\n+5\n"));
        Activity rules = AppHost.click(points, R.id.total_btn);
        assertTrue(rules instanceof WebBrowserAty);
        // The rule page is loaded in the WebBrowserAty web view, and the shadow records the last
        // URL it loaded.
        assertEquals(AppHost.server() + "mobile/page/integralRule",
                shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aLikeTakenBackShowsAsMinusAndLowersTheCount() {
        AppHost.login("13800000005", "Abc12345");
        // The support button is clicked twice on news 2. The first click likes it and the second
        // takes the like back, so the log holds +1 and -1 and the count nets to 0.
        for (int i = 0; i < 2; i++) {
            AppHost.click(AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("skynet://news/2"))), R.id.viewSupport);
        }
        // Relaunching from the splash screen and reopening the points screen makes it show the
        // server's updated count and log.
        AppHost.click(AppHost.tab(AppHost.launch(SplashActivity.class), "4"), R.id.center_total);
        String shown = AppHost.texts();
        assertTrue(shown, shown.startsWith("我的积分\n0\n积分规则\n"));
        assertTrue(shown.contains("点赞\n") && shown.contains("\n+1\n") && shown.contains("\n-1\n"));
    }
}
