/*
 * Tests build the broadcast the push service sends when a notification is opened, send it through
 * the application, and check which activity AppHost.settle then reports in front. The JSON extra
 * decides the screen: NEWS with an id gives NewsInfoAty, QUESTION gives WebBrowserAty,
 * EVENT_MISSION with an id gives the complaint detail, and an "action" link gives WorkGuideAty. A
 * NEWS message without an id, an EVENT_REPORT message without one, or an extra that is not JSON,
 * leaves the first activity in front.
 */
package com.alvalio.skynet.push;

import android.app.Activity;
import android.content.Intent;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.center.CenterMyComplainDetailActivity;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;
import com.alvalio.skynet.view.activity.work.WorkGuideAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A push notification the user opens reaches JPushReceiver (registered in the manifest) and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /** The push service's broadcast for a notification the user opened. */
    private static Activity open(String extra, String title) {
        // The action and the package category are what the manifest's receiver filter has to
        // match, or the broadcast reaches nothing.
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.alvalio.skynet");
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        intent.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // The broadcast is delivered through the main looper, so settling both runs the receiver
        // and brings up the activity it starts.
        return AppHost.settle();
    }

    @Test
    public void openedNewsNotificationShowsTheArticle() {
        AppHost.login("13800000001", "Abc12345");
        assertTrue(open("{\"type\":\"NEWS\",\"id\":\"1\"}", "新闻") instanceof NewsInfoAty);
        assertTrue(AppHost.texts().contains("县城新建三座口袋公园本月开放"));
    }

    @Test
    public void eachKindOfMessageOpensItsScreen() {
        AppHost.launch(SplashActivity.class);
        Activity question = open("{\"type\":\"QUESTION\"}", "常见问题");
        assertTrue(question instanceof WebBrowserAty);
        // This test only launches the splash screen and never logs in, and the url is expected to
        // end with an empty userId value.
        assertTrue(question.getIntent().getStringExtra("url").endsWith("mobile/page/question?userId="));

        Activity mission = open("{\"type\":\"EVENT_MISSION\",\"id\":\"1\"}", "任务");
        assertTrue(mission instanceof CenterMyComplainDetailActivity);
        assertEquals("EVENT_MISSION", mission.getIntent().getStringExtra("type"));

        Activity action = open("{\"action\":\"skynet://work\"}", "办事指南");
        assertTrue(action instanceof WorkGuideAty);
        // The expected title is the notification title passed to open here.
        assertEquals("办事指南", action.getIntent().getStringExtra("title"));
    }

    @Test
    public void messageWithoutIdOrReadableExtraOpensNothing() {
        Activity login = AppHost.launch(SplashActivity.class);
        // Equality with the first activity shows that no new screen came to the front.
        assertEquals(login, open("{\"type\":\"NEWS\"}", "新闻"));
        assertEquals(login, open("{\"type\":\"EVENT_REPORT\"}", "事件"));
        assertEquals(login, open("not json", "新闻"));
    }
}
