/*
 * Checks the home tab of a logged-in user. It covers what the feed and the weather show, where the
 * news, merchant and scenic rows lead, and which screen each tile opens. The tile test also
 * compares two users: the citizen 13800000001 has no gather tile, while 13800000007 gets it and
 * loses the transportation row. Each opened screen is finished and settled before the next click,
 * so main is back on top.
 */
package com.alvalio.skynet.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.catering.EntertainmentActivity;
import com.alvalio.skynet.view.activity.catering.FoodActivity;
import com.alvalio.skynet.view.activity.catering.HotelActivity;
import com.alvalio.skynet.view.activity.catering.MerchanActivity;
import com.alvalio.skynet.view.activity.catering.ShoppingMallActivity;
import com.alvalio.skynet.view.activity.catering.traffic.TrafficPublicActivity;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherActivity;
import com.alvalio.skynet.view.activity.center.CenterMyComplainActivity;
import com.alvalio.skynet.view.activity.center.HomeCluesReportActivity;
import com.alvalio.skynet.view.activity.culturalspecialities.CulturalSpecialitiesActivity;
import com.alvalio.skynet.view.activity.home.HotScenicActivity;
import com.alvalio.skynet.view.activity.home.HotScenicDetailActivity;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab (HomeFragment through HomePresenter): the feed of mobile/news/findData, the weather, and the tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void theHomeTabShowsTheFeedAndTheWeatherAndANewsRowOpensItsArticle() {
        Activity main = AppHost.login("13800000001", "Abc12345");
        String home = AppHost.texts();
        // recommended news newest first, merchants, scenic spots, and today's weather of the weather call
        assertTrue(home, home.indexOf("双河洞景区迎来旅游旺季") < home.indexOf("城区公交新增两条夜间线路"));
        assertTrue(home, home.contains("推荐商家") && home.contains("诗乡公园") && home.contains("十二背后"));
        // The weather shows the condition and a high and low temperature in the form 26℃ -  17℃,
        // with two spaces after the dash.
        assertTrue(home, home.contains("多云") && home.contains("26℃ -  17℃"));

        ((RecyclerView) main.findViewById(R.id.home_recyclerview_recommend)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppHost.settle() instanceof NewsInfoAty);
        assertTrue(AppHost.texts(), AppHost.texts().contains("城区公交新增两条夜间线路"));
    }

    @Test
    public void merchantAndScenicRowsOpenTheDetailOfTheirItem() {
        Activity main = AppHost.login("13800000001", "Abc12345");
        RecyclerView merchants = main.findViewById(R.id.home_recyclerview);
        View row = merchants.findViewHolderForAdapterPosition(1).itemView;
        // The merchant's name is read from the row itself, so the check holds for whichever
        // merchant sits at position 1.
        String name = ((TextView) row.findViewById(R.id.item_context)).getText().toString();
        row.performClick();
        Activity detail = AppHost.settle();
        assertTrue(detail instanceof MerchanActivity);
        assertEquals(name, ((TextView) detail.findViewById(R.id.name)).getText().toString());

        // Finishing the detail and settling brings main back before the scenic row is clicked.
        detail.finish();
        AppHost.settle();
        ((RecyclerView) main.findViewById(R.id.home_recyclerview_activity)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppHost.settle() instanceof HotScenicDetailActivity);
        assertTrue(AppHost.texts(), AppHost.texts().contains("十二背后"));
    }

    @Test
    public void eachTileOpensItsScreenAndOnlyCouncillorsGetTheGatherTile() {
        Activity main = AppHost.login("13800000001", "Abc12345");
        assertEquals(View.GONE, main.findViewById(R.id.gather_linear).getVisibility());
        // The tiles and screens arrays pair by index. The two "more" links at the end open the
        // same FoodActivity and HotScenicActivity as the re_cyms and re_emjd tiles.
        int[] tiles = {R.id.guide_iv, R.id.transportation, R.id.event_upload, R.id.re_cyms, R.id.re_emjd, R.id.re_xxyl,
                R.id.re_jdzs, R.id.re_zhgw, R.id.re_whtc, R.id.home_more_attention, R.id.home_more_activity};
        Class<?>[] screens = {HomeCluesReportActivity.class, TrafficPublicActivity.class, CenterMyComplainActivity.class,
                FoodActivity.class, HotScenicActivity.class, EntertainmentActivity.class, HotelActivity.class,
                ShoppingMallActivity.class, CulturalSpecialitiesActivity.class, FoodActivity.class, HotScenicActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            Activity screen = AppHost.click(main, tiles[i]);
            // The exact class is compared, so a subclass of the expected screen would not pass.
            assertEquals(screens[i], screen.getClass());
            screen.finish();
            AppHost.settle();
        }

        // Logging in again as 13800000007 replaces main with that user's main screen.
        main = AppHost.login("13800000007", "Abc12345");
        assertEquals(View.GONE, main.findViewById(R.id.transportation_linear).getVisibility());
        assertTrue(AppHost.click(main, R.id.gather) instanceof CenterInfoGatherActivity);
    }
}
