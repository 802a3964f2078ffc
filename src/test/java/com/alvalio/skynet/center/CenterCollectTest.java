/*
 * Reaches My collections through the collect entry on tab "4" and checks the list the server
 * returns. Rows open their news either by a tap on the title text or by a click on the row view
 * found with CenterMessageTest.row. User 13800000008 collects two news items and deletes them one
 * at a time through a confirm dialog. The reopened list still lacks the first, and at the end the
 * empty-state view shows.
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My collections: the news the user collected, a row opens its news, delete through saveCollect. */
@RunWith(RobolectricTestRunner.class)
public class CenterCollectTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    private static Activity collections(Activity main) {
        // The collect entry is on the tab tagged "4".
        return AppHost.click(AppHost.tab(main, "4"), R.id.center_collect);
    }

    @Test
    public void theUsersCollectionsShowAndARowOpensItsNews() {
        collections(AppHost.login("13800000001", "Abc12345"));
        assertTrue(AppHost.texts().contains("下周二城区部分路段停水通知"));
        assertTrue(AppHost.tap("双河洞景区迎来旅游旺季") instanceof NewsInfoAty);
        assertTrue(AppHost.texts().contains("双河洞景区迎来旅游旺季"));
    }

    @Test
    public void aTapOnTheRowItselfOpensThatRowsNews() {
        Activity list = collections(AppHost.login("13800000001", "Abc12345"));
        // Clicks the row's own view rather than text inside it.
        CenterMessageTest.row(list, "双河洞景区迎来旅游旺季").performClick();
        assertTrue(AppHost.settle() instanceof NewsInfoAty);
        assertTrue(AppHost.texts().contains("双河洞景区迎来旅游旺季"));
    }

    @Test
    public void aDeletedCollectionIsGoneOnTheServer() {
        AppHost.login("13800000008", "Abc12345");
        for (String id : new String[]{"3", "5"}) {
            AppHost.click(AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("skynet://news/" + id))), R.id.viewCollect);
            assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        }
        Activity list = collections(AppHost.launch(SplashActivity.class));
        assertTrue(AppHost.texts().contains("十二背后景区推出夜游项目"));
        CenterMessageTest.row(list, "洋川社区开展义诊活动").findViewById(R.id.delete).performClick();
        AppHost.tap("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHost.texts().contains("洋川社区开展义诊活动"));

        list.finish();
        // Reopening the list shows the deleted row still absent, so the removal did not only
        // change the list on screen.
        list = AppHost.click(AppHost.settle(), R.id.center_collect);
        assertFalse(AppHost.texts().contains("洋川社区开展义诊活动"));
        CenterMessageTest.row(list, "十二背后景区推出夜游项目").findViewById(R.id.delete).performClick();
        AppHost.tap("确定");
        // With the last row deleted, the empty-state view shows.
        assertTrue(list.findViewById(R.id.center_no_info_icon_relative).isShown());
    }
}
