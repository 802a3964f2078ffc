/*
 * Robolectric tests of the "my messages" screen opened from the hub on tab "4". They check the
 * seeded messages and that a row opens its news article. They also delete one message from its row
 * and then all of them from the options menu, closing and reopening the list after each deletion
 * so the checks show what the server kept. row() is package-visible and is shared with
 * CenterCommentTest.
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.center.CenterMyMessageActivity;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My messages: the user's messages from the server, a row opens its news, delete one and delete all. */
@RunWith(RobolectricTestRunner.class)
public class CenterMessageTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /**
     * Logs in with the shared password, switches to tab "4" and clicks the message row, returning
     * the messages screen.
     */
    private static Activity messages(String phone) {
        return AppHost.click(AppHost.tab(AppHost.login(phone, "Abc12345"), "4"), R.id.center_message);
    }

    /** The list row that shows this text. */
    static View row(Activity screen, String text) {
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text. Only the first
        // match is used, so the text must first appear inside the wanted row. With no match,
        // get(0) throws.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        // Climbs parents until the next parent is the RecyclerView, so the view returned is the
        // whole row item. Its own buttons can then be looked up by id.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void theUsersMessagesShowAndARowOpensItsNews() {
        messages("13800000001");
        String shown = AppHost.texts();
        assertTrue(shown.contains("停水通知：下周二城区部分路段停水"));
        assertTrue(shown.contains("您订阅的“本地”频道有新资讯：县城新建三座口袋公园本月开放"));
        // The article title checked next differs from the message text, which shows that the news
        // article itself loaded.
        assertTrue(AppHost.tap("停水通知：下周二城区部分路段停水") instanceof NewsInfoAty);
        assertTrue(AppHost.texts().contains("下周二城区部分路段停水通知"));
    }

    @Test
    public void oneMessageAndThenAllAreDeletedOnTheServer() {
        Activity list = messages("13800000007");
        // The delete icon asks for confirmation first. The message must stay until "确定" is tapped.
        row(list, "关于调整部分办事窗口时间的公告").findViewById(R.id.delete).performClick();
        assertTrue(AppHost.texts().contains("你确定删除此条消息"));
        AppHost.tap("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHost.texts().contains("关于调整部分办事窗口时间的公告"));
        assertTrue(AppHost.texts().contains("一图读懂城乡居民医保新政策"));

        // Reopening the screen from the hub reloads the messages. The deleted one must stay gone
        // while the other two remain.
        list.finish();
        list = AppHost.click(AppHost.settle(), R.id.center_message);
        String shown = AppHost.texts();
        assertFalse(shown.contains("关于调整部分办事窗口时间的公告"));
        assertTrue(shown.contains("一图读懂城乡居民医保新政策") && shown.contains("关于开展安全生产大检查的通知"));

        AppHost.click(list, R.id.img_opt);
        AppHost.tap("消除消息");
        assertEquals("删除全部成功", ShadowToast.getTextOfLatestToast());
        list.finish();
        list = AppHost.click(AppHost.settle(), R.id.center_message);
        assertTrue(list instanceof CenterMyMessageActivity);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        // With no messages left, the empty placeholder must be visible as well as the adapter
        // being empty.
        assertTrue(list.findViewById(R.id.center_no_info_icon_relative).isShown());
    }
}
