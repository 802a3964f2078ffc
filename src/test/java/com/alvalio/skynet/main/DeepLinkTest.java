package com.alvalio.skynet.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.view.activity.ImageAty;
import com.alvalio.skynet.view.activity.catering.HotelActivity;
import com.alvalio.skynet.view.activity.catering.traffic.TrafficPublicActivity;
import com.alvalio.skynet.view.activity.center.CenterMyComplainDetailActivity;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;
import com.alvalio.skynet.view.activity.work.WorkGuideAty;
import com.alvalio.skynet.view.activity.work.WorkSubAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** DeepLinkActivity opens the screen of every skynet:// link the app sends, with the link's values as extras. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void everyLinkTheAppSendsOpensItsScreenWithItsValues() {
        String base = AppHost.server();
        // Each row holds the link, the expected activity class, an extra key and that key's
        // expected value. A null key skips the value check. The image link's path holds two file
        // URLs joined by a comma, and index picks the second.
        Object[][] links = {
                {"skynet://home?id=3", MainActivity.class, "id", "3"},
                {"skynet://news/2", NewsInfoAty.class, "id", "2"},
                {"skynet://work", WorkGuideAty.class, null, null},
                {"skynet://work/detail?id=1&title=户籍办理", WorkSubAty.class, "title", "户籍办理"},
                {"skynet://traffic", TrafficPublicActivity.class, null, null},
                {"skynet://image?path=" + base + "files/news1.png," + base + "files/news2.png&index=1", ImageAty.class, "index", "1"},
                {"skynet://hotel", HotelActivity.class, null, null},
                {"skynet://event/detail?id=1&type=EVENT_REPORT", CenterMyComplainDetailActivity.class, "type", "EVENT_REPORT"},
        };
        AppHost.login("13800000007", "Abc12345");
        for (Object[] link : links) {
            Activity shown = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse((String) link[0])));
            // The link is passed as the message, so a failure names the link that opened the wrong
            // screen.
            assertEquals((String) link[0], link[1], shown.getClass());
            assertTrue(shown.getIntent().getBooleanExtra("is_deep_link_flag", false));
            if (link[2] != null) {
                // The value may come from the query, as with title, or from a path segment, as
                // with news/2, which gives id 2.
                assertEquals(link[3], shown.getIntent().getStringExtra((String) link[2]));
            }
        }
        // a link no screen takes opens nothing
        assertNull(AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("skynet://nowhere"))));
    }
}
