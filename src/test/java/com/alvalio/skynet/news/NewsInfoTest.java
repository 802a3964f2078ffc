package com.alvalio.skynet.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.model.api.NewsService;
import com.alvalio.skynet.view.activity.center.CenterMyCollectActivity;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;
import com.alvalio.skynet.view.dialog.CommendDialog;
import com.alvalio.skynet.view.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The news detail from skynet://news/{id}: article, comments, writing one, like, collect, share. */
@RunWith(RobolectricTestRunner.class)
public class NewsInfoTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /**
     * The view intent leaves the choice of screen to the app, and the test gets back whatever
     * activity ends up in front.
     */
    private static Activity open(String id) {
        return AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("skynet://news/" + id)));
    }

    /**
     * Tapping the comment field opens a dialog instead of typing in place; the latest recorded
     * dialog is that one.
     */
    private static Dialog commentBox(Activity info) {
        AppHost.click(info, R.id.etComment);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aReaderCommentsLikesAndCollectsAnArticleAndFindsItInTheCollections() {
        Activity main = NewsTabsTest.tab("13800000005", "1");
        // Taps the row at position 1 of the list that tab 1 shows.
        NewsTabsTest.shownList(main.getWindow().getDecorView()).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity info = AppHost.settle();
        assertTrue(info instanceof NewsInfoAty);
        assertTrue(AppHost.texts(), AppHost.texts().contains("县城新建三座口袋公园本月开放") && AppHost.texts().contains("家门口就有公园了，太好了！"));

        // nanoTime makes the text unique, so the screen search can only match this run's comment.
        String mine = "公园几点关门？" + System.nanoTime();
        Dialog box = commentBox(info);
        assertTrue(box instanceof CommendDialog);
        ((EditText) box.findViewById(R.id.etCommend)).setText(mine);
        box.findViewById(R.id.tvSend).performClick();
        AppHost.settle();
        // The new comment appears under the commenter's display name, with a newline between them.
        assertTrue(AppHost.texts(), AppHost.texts().contains("陈主任\n" + mine));

        AppHost.click(info, R.id.viewSupport);
        assertTrue(info.findViewById(R.id.viewSupport).isSelected());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        AppHost.click(info, R.id.viewCollect);
        assertTrue(info.findViewById(R.id.viewCollect).isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // Back returns to the main screen; tab tag 4 holds the user centre with its collections
        // row.
        info.onBackPressed();
        assertTrue(AppHost.settle() == main);
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTabByTag("4");
        AppHost.settle();
        assertTrue(AppHost.click(main, R.id.center_collect) instanceof CenterMyCollectActivity);
        assertTrue(AppHost.texts(), AppHost.texts().contains("县城新建三座口袋公园本月开放"));
    }

    @Test
    public void aLoggedOutReaderIsSentToLoginAndBackAndLikeAndCollectToggleAndAreStored() throws InterruptedException {
        // Opened while logged out, so like starts unselected and tapping it leads to the login
        // screen.
        Activity info = open("4");
        assertFalse(info.findViewById(R.id.viewSupport).isSelected());
        Activity login = AppHost.click(info, R.id.viewSupport);
        assertTrue(login instanceof LoginActivtiy);
        AppHost.type(login, R.id.login_username, "13800000006");
        AppHost.type(login, R.id.login_pwd, "Abc12345");
        // Logging in returns to the same detail screen, and the like that was asked for before
        // login is applied.
        assertTrue(AppHost.click(login, R.id.login_loginbtn) == info);
        assertTrue(info.findViewById(R.id.viewSupport).isSelected());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1000); // a second tap within a second is dropped
        AppHost.click(info, R.id.viewSupport);
        assertFalse(info.findViewById(R.id.viewSupport).isSelected());
        assertEquals("已取消点赞", ShadowToast.getTextOfLatestToast());
        AppHost.click(info, R.id.viewCollect);
        assertTrue(info.findViewById(R.id.viewCollect).isSelected());

        // Reopening the article reads the stored state: the like was undone and the collect stays.
        info = open("4");
        assertFalse(info.findViewById(R.id.viewSupport).isSelected());
        assertTrue(info.findViewById(R.id.viewCollect).isSelected());
    }

    @Test
    public void theShareMenuSharesTheArticleThroughTheChosenPlatform() {
        Activity info = open("2");
        info.findViewById(R.id.actionShare).performClick();
        AppHost.settle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        // Choosing a platform closes the dialog and reports success with a toast.
        share.findViewById(R.id.viewShareToWx).performClick();
        AppHost.settle();
        assertFalse(share.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownOrUnreadableArticleIsToldAndTheScreenCloses() {
        // Id 999 and the non-numeric id abc each get their own toast and leave a screen other than
        // the detail in front.
        assertFalse(open("999") instanceof NewsInfoAty);
        assertEquals("资讯信息查询失败", ShadowToast.getTextOfLatestToast());
        assertFalse(open("abc") instanceof NewsInfoAty);
        assertEquals("未能获取到资讯信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsComeTenAPageAndTheBoxTakesSixtyCharacters() {
        NewsService api = OkHttp.getInstance(RuntimeEnvironment.getApplication()).getNewsService();
        // blockingFirst waits for each post, so all eleven comments exist on article 9 before it
        // opens; a first page of ten leaves one for the next page.
        for (int i = 0; i < 11; i++) {
            api.comment(7, "Information", 9, "第" + i + "条意见").blockingFirst();
        }
        Activity info = open("9");
        RecyclerView comments = info.findViewById(R.id.commentInfoFragment).findViewById(R.id.swipe_target);
        assertEquals(10, comments.getAdapter().getItemCount());
        assertEquals("评论 11", ((TextView) info.findViewById(R.id.tvCountOfComment)).getText().toString());
        ((NestedScrollView) info.findViewById(R.id.swipe_target)).scrollTo(0, 100000);
        AppHost.drag(info.findViewById(R.id.swipeToLoadLayout), -400);
        assertEquals(11, comments.getAdapter().getItemCount());

        Dialog box = commentBox(info);
        EditText text = box.findViewById(R.id.etCommend);
        // Builds seventy copies of one character; the box keeps sixty and its counter reads 60/60.
        text.setText(new String(new char[70]).replace('\0', '好'));
        assertEquals(60, text.length());
        assertEquals("60/60", ((TextView) box.findViewById(R.id.tvLength)).getText().toString());
        text.setText("");
        // An empty box disables send.
        assertFalse(box.findViewById(R.id.tvSend).isEnabled());
    }
}
