/*
 * Drives the news subscription screen, where the recyclerview grid holds the subscribed channels
 * and recyclerview_add the others, each grid's first child being a header. The buttons and
 * channels helpers read a grid's current children, so they are called again after every tap. tap
 * looks a channel up by its text and clicks the button at the same index. tv_function switches
 * between edit mode, labelled 保存, and normal mode, labelled 编辑. The saved set is checked on the
 * news tab's category row, on a reopened screen and after logging in again.
 */
package com.alvalio.skynet.news;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.news.NewsSubscribeActivity;
import com.alvalio.skynet.view.widget.NLXAddButton;
import com.alvalio.skynet.view.widget.NLXButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** News subscription from the user centre: channels subscribed and not, moved in edit mode, saved, shown again and on the news tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsSubscribeTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /** The channel buttons of a grid, after its header row. */
    private static List<View> buttons(Activity a, int grid) {
        RecyclerView rv = a.findViewById(grid);
        List<View> out = new ArrayList<>();
        // Starts at child 1 to skip the header row.
        for (int i = 1; i < rv.getChildCount(); i++) {
            out.add(((ViewGroup) rv.getChildAt(i)).getChildAt(0));
        }
        return out;
    }

    private static List<String> channels(Activity a, int grid) {
        List<String> out = new ArrayList<>();
        for (View b : buttons(a, grid)) {
            // A grid's buttons are NLXButton or NLXAddButton, and each type has its own getText.
            out.add(b instanceof NLXButton ? ((NLXButton) b).getText() : ((NLXAddButton) b).getText());
        }
        return out;
    }

    private static void tap(Activity a, int grid, String channel) {
        // An unknown channel gives index -1, and get then throws, failing the test.
        buttons(a, grid).get(channels(a, grid).indexOf(channel)).performClick();
        AppHost.settle();
    }

    private static String function(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_function)).getText().toString();
    }

    @Test
    public void aUserSubscribesChannelsFromTheCentreAndTheSavedSetComesBack() {
        Activity main = NewsTabsTest.tab("13800000007", "4");
        Activity screen = AppHost.click(main, R.id.center_subscription);
        assertTrue(screen instanceof NewsSubscribeActivity);
        assertTrue(AppHost.texts(), AppHost.texts().contains("全部频道"));
        AppHost.click(screen, R.id.tv_function);
        assertEquals("保存", function(screen));
        // every channel to 我的订阅, then 本地 back to 全部频道
        while (!buttons(screen, R.id.recyclerview_add).isEmpty()) {
            buttons(screen, R.id.recyclerview_add).get(0).performClick();
            AppHost.settle();
        }
        tap(screen, R.id.recyclerview, "本地");
        // Leaving edit mode saves the set, which is 旅游 and 民生 after 本地 was moved back.
        AppHost.click(screen, R.id.tv_function);
        assertEquals("编辑", function(screen));

        AppHost.click(screen, R.id.btn_back);
        // The news tab lists only the saved channels, in their saved order.
        assertEquals(Arrays.asList("旅游", "民生"), newsTab(main));
        // Reopening the screen from the user centre brings the saved split back into both grids.
        screen = AppHost.click(AppHost.tab(main, "4"), R.id.center_subscription);
        assertEquals(Arrays.asList("旅游", "民生"), channels(screen, R.id.recyclerview));
        assertEquals(Arrays.asList("本地"), channels(screen, R.id.recyclerview_add));
        // 本地 subscribed again is back on the news tab once the app is opened again
        AppHost.click(screen, R.id.tv_function);
        tap(screen, R.id.recyclerview_add, "本地");
        AppHost.click(screen, R.id.tv_function);
        // The screen that back returns to is finished, so the login below builds a new main screen
        // whose news tab must read the saved set again.
        AppHost.click(screen, R.id.btn_back).finish();
        AppHost.settle();
        // Subscribed again, 本地 comes back at the front of the category row.
        assertEquals(Arrays.asList("本地", "旅游", "民生"), newsTab(AppHost.login("13800000007", "Abc12345")));
    }

    /** The categories of the news tab. */
    private static List<String> newsTab(Activity main) {
        RadioGroup row = AppHost.tab(main, "1").findViewById(R.id.rgTitle);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            out.add(((RadioButton) row.getChildAt(i)).getText().toString());
        }
        return out;
    }

    @Test
    public void removingEveryChannelShowsNoSubscriptionAndSavesTheEmptySet() {
        AppHost.login("13800000008", "Abc12345");
        // Launched straight after login, without going through the user centre.
        Activity screen = AppHost.launch(NewsSubscribeActivity.class);
        AppHost.click(screen, R.id.tv_function);
        // A first edit session subscribes 本地 and saves before the removals start.
        tap(screen, R.id.recyclerview_add, "本地");
        AppHost.click(screen, R.id.tv_function);

        AppHost.click(screen, R.id.tv_function);
        // The names are read once before the loop, so removing channels does not change which ones
        // get tapped.
        for (String channel : channels(screen, R.id.recyclerview)) {
            tap(screen, R.id.recyclerview, channel);
        }
        // With no channel subscribed, the grid is hidden and the empty view shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_content).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerview).getVisibility());
        AppHost.click(screen, R.id.tv_function);
        assertEquals("编辑", function(screen));

        // Relaunching reads the saved empty set: the empty message shows and all three channels
        // sit in the add grid.
        screen = AppHost.launch(NewsSubscribeActivity.class);
        assertTrue(AppHost.texts(), AppHost.texts().contains("暂无订阅"));
        assertEquals(Arrays.asList("本地", "旅游", "民生"), channels(screen, R.id.recyclerview_add));
    }
}
