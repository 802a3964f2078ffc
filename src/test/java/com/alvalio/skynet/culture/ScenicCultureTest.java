/*
 * Checks scenic spots and the culture screens from the home tiles of a logged-in citizen. The
 * first test opens a spot from the scenic list and submits a comment. It checks the messages for a
 * missing score and missing text, then reopens the same spot and checks that the new comment
 * appears both in the detail and in the full comment list. The second test checks the web page of
 * the history tab against what the server returns. It also checks the folkways and food tabs of
 * the pager, and that a food's detail hides the button for writing a comment.
 */
package com.alvalio.skynet.culture;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.RatingBar;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.merchant.Taps;
import com.alvalio.skynet.view.activity.catering.AssistListActivity;
import com.alvalio.skynet.view.activity.catering.WriteAssistActivity;
import com.alvalio.skynet.view.activity.culturalspecialities.CulturalSpecialitiesActivity;
import com.alvalio.skynet.view.activity.home.HotScenicActivity;
import com.alvalio.skynet.view.activity.home.HotScenicDetailActivity;
import com.alvalio.skynet.view.fragment.cultural.CateListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scenic spots and their comments, the culture tabs (history page, folkways, food specialities). */
@RunWith(RobolectricTestRunner.class)
public class ScenicCultureTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void aSpotFromTheScenicListTakesAWrittenCommentThatThenShows() {
        // The re_emjd tile opens the scenic list.
        Activity list = AppHost.click(AppHost.login("13800000001", "Abc12345"), R.id.re_emjd);
        assertTrue(list instanceof HotScenicActivity);
        String s = AppHost.texts();
        assertTrue(s, s.contains("双河洞") && s.contains("十二背后"));
        ((RecyclerView) list.findViewById(R.id.swipe_target)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = AppHost.settle();
        assertTrue(detail instanceof HotScenicDetailActivity);
        assertTrue(AppHost.texts().contains("十二背后"));

        Activity write = AppHost.click(detail, R.id.tv_assist);
        assertTrue(write instanceof WriteAssistActivity);
        // The checks run in order: the score is checked before the text, so an empty form only
        // gets 请为景点打分.
        AppHost.click(write, R.id.btn_submit);
        assertEquals("请为景点打分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) write.findViewById(R.id.rtb_score)).setRating(4);
        AppHost.click(write, R.id.btn_submit);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // The nanoTime suffix makes this comment's text unique, so finding it proves that this
        // run's comment was saved.
        String text = "峡谷清凉 " + System.nanoTime();
        AppHost.type(write, R.id.edit_content, text);
        AppHost.click(write, R.id.btn_submit);
        // Finishing the detail brings the list back, and clicking the same row opens a new detail
        // that loads the comments again.
        detail.finish();
        AppHost.settle();
        ((RecyclerView) list.findViewById(R.id.swipe_target)).findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView comments = AppHost.settle().findViewById(R.id.rv_estimate);
        assertTrue(AppHost.texts(), AppHost.texts().contains(text));
        // the list's footer, 查看更多评论
        assertTrue(Taps.row(comments, comments.getAdapter().getItemCount() - 1) instanceof AssistListActivity);
        // The full list holds both the new comment and the seeded 风景很美.
        assertTrue(AppHost.texts(), AppHost.texts().contains(text) && AppHost.texts().contains("风景很美"));
    }

    @Test
    public void theCultureTabsShowTheHistoryPageFolkwaysAndFoodsAndAFoodOpensWithoutComments() throws Exception {
        Activity c = AppHost.click(AppHost.login("13800000001", "Abc12345"), R.id.re_whtc);
        assertTrue(c instanceof CulturalSpecialitiesActivity);
        // The history tab is a WebView inside tvContent, and the URL it last loaded must be the
        // server's mobile/page/history.
        String page = shadowOf((WebView) c.findViewById(R.id.tvContent).findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(AppHost.server() + "mobile/page/history", page);
        // The page is fetched here straight from the server. The \A delimiter makes Scanner return
        // the whole stream as one token.
        try (java.util.Scanner in = new java.util.Scanner(new URL(page).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("诗歌之乡"));
        }
        ViewPager pager = c.findViewById(R.id.viewpager);
        // Page 1 is the folkways tab and page 2 the food tab, and each is settled before its text
        // is read.
        pager.setCurrentItem(1);
        AppHost.settle();
        String s = AppHost.texts();
        assertTrue(s, s.contains("诗歌之乡") && s.contains("端午赛龙舟"));
        pager.setCurrentItem(2);
        AppHost.settle();
        s = AppHost.texts();
        assertTrue(s, s.contains("绥阳空心面") && s.contains("金银花茶"));

        RecyclerView foods = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) c).getSupportFragmentManager().getFragments()) {
            if (f instanceof CateListFragment) {
                foods = f.getView().findViewById(R.id.swipe_target);
            }
        }
        foods.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity d = AppHost.settle();
        assertTrue(d instanceof HotScenicDetailActivity);
        assertTrue(AppHost.texts().contains("金银花茶"));
        // The food opens in the scenic detail screen, but tv_assist, the entry to the comment
        // form, is not shown.
        assertFalse(d.findViewById(R.id.tv_assist).isShown());
    }
}
