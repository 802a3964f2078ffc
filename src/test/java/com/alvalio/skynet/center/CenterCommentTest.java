/*
 * Robolectric tests that drive the "my comments" screen, reached from the evaluate row on tab "4".
 * Each test starts from a fresh AppHost process and logs in with a seeded account. The first two
 * tests match the shown texts against seeded comments, then tap a row to reach the merchant or
 * news item the comment was made on. The deletion test first posts its own two comments through
 * news pages, then deletes one from its row and the rest through the options menu. After each
 * deletion it reopens the list so the checks see what the server kept.
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.catering.MerchanActivity;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My comments: what the user commented on, a row opens its merchant, taxi driver or news, delete one and all. */
@RunWith(RobolectricTestRunner.class)
public class CenterCommentTest {

    /**
     * Runs before every test, so each test starts from AppHost.newProcess() rather than from
     * whatever login or screens the previous test left.
     */
    @Before
    public void host() {
        AppHost.newProcess();
    }

    /**
     * The caller must pass the main activity of a logged-in session, because the tab switch and
     * the row click both start from it.
     */
    private static Activity comments(Activity main) {
        return AppHost.click(AppHost.tab(main, "4"), R.id.center_evaluate);
    }

    @Test
    public void theUsersCommentsShowAndAMerchantCommentOpensTheMerchant() {
        comments(AppHost.login("13800000001", "Abc12345"));
        String shown = AppHost.texts();
        // Each expected entry is a comment, a newline, then the title of its subject, so the
        // comment text must be followed directly by that title in the joined texts.
        assertTrue(shown.contains("面很劲道，牛肉给得足。\n老张牛肉面"));
        assertTrue(shown.contains("希望多建一些健身器材。\n县城新建三座口袋公园本月开放"));
        // The phone line checked next shows that the tapped row opened this merchant and not just
        // any merchant screen.
        assertTrue(AppHost.tap("老张牛肉面") instanceof MerchanActivity);
        assertTrue(AppHost.texts().contains("电话：0851-26221001"));
    }

    @Test
    public void aNewsCommentOpensItsArticle() {
        comments(AppHost.login("13800000001", "Abc12345"));
        assertTrue(AppHost.tap("县城新建三座口袋公园本月开放") instanceof NewsInfoAty);
        assertTrue(AppHost.texts().contains("县城新建三座口袋公园本月开放"));
    }

    @Test
    public void oneCommentAndThenAllAreDeletedOnTheServer() {
        AppHost.login("13800000008", "Abc12345");
        // The two comments go to news 3 and 5: i=0 gives 3+2*0=3 and i=1 gives 3+2*1=5.
        String[] mine = {"义诊很及时，给社区点赞", "夜游项目很有意思"};
        for (int i = 0; i < mine.length; i++) {
            Activity news = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("skynet://news/" + (3 + 2 * i))));
            // The comment button opens a dialog, and the dialog's edit field is filled directly
            // before tapping send.
            AppHost.click(news, R.id.etComment);
            ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etCommend)).setText(mine[i]);
            AppHost.tap("发送");
        }
        // Relaunching from the splash screen reloads the comments list, so it must now hold both
        // posted comments.
        Activity list = comments(AppHost.launch(SplashActivity.class));
        assertTrue(AppHost.texts().contains(mine[0]) && AppHost.texts().contains(mine[1]));
        // Reuses CenterMessageTest.row to climb from the comment text to its list row, so the
        // delete icon clicked is that row's own.
        CenterMessageTest.row(list, mine[0]).findViewById(R.id.evaluate_del).performClick();
        assertTrue(AppHost.texts().contains("你确定删除此条评论"));
        AppHost.tap("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHost.texts().contains(mine[0]));
        assertTrue(AppHost.texts().contains(mine[1]));

        // Closing the list and opening it again from the hub shows that the deletion was stored,
        // not only dropped from the adapter.
        list.finish();
        list = AppHost.click(AppHost.settle(), R.id.center_evaluate);
        assertFalse(AppHost.texts().contains(mine[0]));
        assertTrue(AppHost.texts().contains(mine[1]));
        AppHost.click(list, R.id.img_opt);
        AppHost.tap("消除评价");
        assertEquals("删除全部成功", ShadowToast.getTextOfLatestToast());
        list.finish();
        list = AppHost.click(AppHost.settle(), R.id.center_evaluate);
        // An empty adapter after the list is reopened shows that the delete-all option removed the
        // remaining comment.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }
}
