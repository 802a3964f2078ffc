/*
 * Robolectric tests that log in, switch the main screen's TabHost to the news tab (tag "1") or the
 * government tab (tag "3"), and find the one news RecyclerView actually on screen. They check
 * adapter counts, row titles, the banner pager, pull-down reload and pull-up paging, and that a
 * row or banner page opens NewsInfoAty. The static helpers share no state. The order inside tap
 * matters: settle, then frames, so a sub-category switch has finished scrolling before shownList
 * is called again.
 */
package com.alvalio.skynet.news;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The news tab and the government tab: categories, sub-categories as tabs, banner and paged list of each. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabsTest {

    @Before
    public void host() {
        // Runs before each test, so every test starts from AppHost.newProcess and not from the
        // screens a previous test left open.
        AppHost.newProcess();
    }

    /** A logged-in user's main screen on the tab of this tag (Robolectric's TabHost keeps no tab views to tap: the tab is chosen). */
    static Activity tab(String phone, String tag) {
        // The activity returned is whatever AppHost.settle reports after the tab switch; callers
        // treat it as the main screen.
        Activity main = AppHost.login(phone, "Abc12345");
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTabByTag(tag);
        return AppHost.settle();
    }

    /** The news list on screen (pages beside it in the pagers are off screen). */
    static RecyclerView shownList(View v) {
        // isShown alone is not enough: a neighbouring pager page is shown but lies outside the
        // window, so getGlobalVisibleRect returns false for it and only the current page's list
        // passes.
        if (v.getId() == R.id.swipe_target && v instanceof RecyclerView && v.isShown() && v.getGlobalVisibleRect(new Rect())) {
            return (RecyclerView) v;
        }
        // Depth-first in child order, and the first match wins; the loop condition doubles as the
        // ViewGroup check, so a leaf view falls straight through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The phone draws its frames for a second: a pager's smooth scroll runs while the window is drawn. */
    private static void frames(Activity a) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = a.getWindow().getDecorView();
        // The decor view must already be laid out, since Bitmap.createBitmap throws on a zero
        // width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        root.draw(canvas);
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // must scroll the row into view first, as the government test does before reading position
        // 11.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps the text shown: the touch goes to the clickable view holding it. */
    private static void tap(Activity a, String text) {
        // withText needs an exact match of the whole text, and the first match in depth-first
        // order is used; the walk up the parents expects a clickable ancestor to exist.
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Settling first lets the click's work run, and frames then lets the pager finish its
        // smooth scroll before callers look up the list again.
        AppHost.settle();
        frames(a);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theNewsTabShowsEachCategorysSubCategoriesBannerAndNewsAndARowOpensTheArticle() {
        Activity main = tab("13800000002", "1");
        String texts = AppHost.texts();
        assertTrue(texts, texts.contains("本地") && texts.contains("旅游") && texts.contains("民生"));
        assertTrue(texts, texts.contains("要闻") && texts.contains("社区"));
        // Position 0 of the adapter is the banner row, so news rows start at position 1.
        RecyclerView list = shownList(main.getWindow().getDecorView());
        // 要闻: the banner row, then its two news, newest first
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("县城新建三座口袋公园本月开放", text(list, 1, R.id.tvTitle));
        assertEquals("城区公交新增两条夜间线路", text(list, 2, R.id.tvTitle));

        // Tapping a sub-category moves the pager to another page with its own RecyclerView, so the
        // list is fetched again.
        tap(main, "民生");
        list = shownList(main.getWindow().getDecorView());
        assertTrue(AppHost.texts().contains("便民提示"));
        assertEquals("医保缴费可在手机上办理", text(list, 2, R.id.tvTitle));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(AppHost.settle() instanceof NewsInfoAty);
        assertTrue(AppHost.texts(), AppHost.texts().contains("医保缴费可在手机上办理"));
    }

    @Test
    public void theBannerTitlesItsShownPageAndOpensItAndAPullDownLoadsTheListAgain() {
        Activity main = tab("13800000002", "1");
        RecyclerView list = shownList(main.getWindow().getDecorView());
        View banner = list.findViewHolderForAdapterPosition(0).itemView;
        ViewPager pager = banner.findViewById(R.id.viewPager);
        assertEquals("1/2", ((TextView) banner.findViewById(R.id.indicators)).getText().toString());
        assertEquals("县城新建三座口袋公园本月开放", ((TextView) banner.findViewById(R.id.tvTitle)).getText().toString());
        // smoothScroll false changes the page at once, so the indicator and title update without
        // drawing any frames.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        assertEquals("2/2", ((TextView) banner.findViewById(R.id.indicators)).getText().toString());
        assertEquals("城区公交新增两条夜间线路", ((TextView) banner.findViewById(R.id.tvTitle)).getText().toString());

        // A downward drag of 400 on the list's parent is a pull-to-refresh; the count staying at 3
        // shows the reload replaced the rows and did not append to them.
        AppHost.drag((View) list.getParent(), 400);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("城区公交新增两条夜间线路", text(list, 2, R.id.tvTitle));

        // the banner starts again at its first page, and a tap on the picture opens that news
        pager = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the pager's scrollX is the current one; the height
            // check skips pages that were never laid out.
            if (page.getLeft() == pager.getScrollX() && page.getHeight() > 0) {
                page.performClick();
            }
        }
        assertTrue(AppHost.settle() instanceof NewsInfoAty);
        assertTrue(AppHost.texts(), AppHost.texts().contains("县城新建三座口袋公园本月开放"));
    }

    @Test
    public void theGovernmentTabPagesItsListsAndARowOpensTheArticle() {
        Activity main = tab("13800000001", "3");
        String texts = AppHost.texts();
        assertTrue(texts, texts.contains("政务圈") && texts.contains("通知公告") && texts.contains("政策解读"));
        RecyclerView list = shownList(main.getWindow().getDecorView());
        // 通知公告 has 11 news: the banner row and a page of 10, then a pull up at the end loads the 11th
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("关于开展安全生产大检查的通知", text(list, 1, R.id.tvTitle));
        View swipe = (View) list.getParent();
        // Scrolling to the end comes first, so the upward drag counts as a pull-up at the bottom
        // and loads the next page: 1 banner + 11 news gives 12.
        list.scrollBy(0, 10000);
        AppHost.drag(swipe, -400);
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollBy(0, 10000);
        assertEquals("政务公开通报第9期", text(list, 11, R.id.tvTitle));
        // With nothing left to load, a further pull-up only shows the toast and leaves the count
        // at 12.
        AppHost.drag(swipe, -400);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, list.getAdapter().getItemCount());

        tap(main, "政策解读");
        list = shownList(main.getWindow().getDecorView());
        // 2 is the banner row plus one news item, so position 1 is that item.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppHost.settle() instanceof NewsInfoAty);
        assertTrue(AppHost.texts(), AppHost.texts().contains("一图读懂城乡居民医保新政策"));
    }
}
