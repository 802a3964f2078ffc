package com.alvalio.skynet.center;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.catering.EventCountActivity;
import com.alvalio.skynet.view.activity.center.CenterEventTotalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Event statistics by category and by area for a period, and the statistics page. */
@RunWith(RobolectricTestRunner.class)
public class EventStatisticsTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /**
     * The count follows the full-width colon '：'; for "总数：3" this returns 3. With no colon,
     * indexOf gives -1, so the whole text is parsed.
     */
    private static int total(Activity a) {
        String shown = ((TextView) a.findViewById(R.id.tv_count_num)).getText().toString();
        return Integer.parseInt(shown.substring(shown.indexOf('：') + 1));
    }

    /** A leader counts every event: the seed has two reported this week and one ten days ago. */
    @Test
    public void aLeaderSeesTheEventCountsOfTheWeekAndOfTheYear() {
        Activity count = CenterTaps.meRow("13800000005", "事件统计");
        assertTrue(count instanceof EventCountActivity);
        int week = total(count);
        assertTrue(week >= 2);
        AppHost.click(count, R.id.rb_year);
        // The year also holds the event of ten days ago, so its total must be strictly larger than
        // the week's.
        assertTrue(total(count) > week);
        AppHost.tap("按区域");
        assertTrue(total(count) > 0);
    }

    /** Nothing in the app opens this page: it is launched by name, as the start command can. */
    @Test
    public void theStatisticsPageDrawsTheWeekByAreaAndByCategory() {
        AppHost.login("13800000005", "Abc12345");
        Activity page = AppHost.launch(CenterEventTotalActivity.class);
        // Two seeded events fall in this week, so the page's default week total is at least 2.
        assertTrue(Integer.parseInt(((TextView) page.findViewById(R.id.total)).getText().toString()) >= 2);
        WebView chart = page.findViewById(R.id.webview);
        String drawn = shadowOf(chart).getLastLoadedUrl();
        // The chart is drawn by loading a javascript: URL into the WebView. By area, it names the
        // towns and uses a pie series.
        assertTrue(drawn, drawn.startsWith("javascript:setChartOptions(") && drawn.contains("洋川镇") && drawn.contains("\"pie\""));
        // Switching to by category replaces the town names with category names in the next chart
        // load.
        AppHost.click(page, R.id.relative_leibie);
        drawn = shadowOf(chart).getLastLoadedUrl();
        assertTrue(drawn, drawn.contains("市容环境") && !drawn.contains("洋川镇"));
    }
}
