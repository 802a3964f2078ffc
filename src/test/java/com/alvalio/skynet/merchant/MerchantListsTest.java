/*
 * Exercises the four home tiles' merchant lists, each test logging in as seeded user 13800000003.
 * The food test reads the type tabs and rows, and checks that a merchant still under review is not
 * listed. The paging test reaches the in-memory server's merchants table by reflection, adds 20
 * copies of its first row, pulls up three times, and removes the copies in a finally block. The
 * hotel, entertainment and shopping tests open a row and check the detail screen.
 */
package com.alvalio.skynet.merchant;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.server.SkynetServer;
import com.alvalio.skynet.view.activity.catering.HotelActivity;
import com.alvalio.skynet.view.activity.catering.MerchanActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tiles' merchant lists (food, hotel, entertainment, shopping), each row opening its merchant. */
@RunWith(RobolectricTestRunner.class)
public class MerchantListsTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void foodTileListsTheMerchantsOnTheShelfByTypeAndARowOpensOne() {
        Activity main = AppHost.login("13800000003", "Abc12345");
        Activity food = AppHost.click(main, R.id.re_cyms);
        String texts = AppHost.texts();
        assertTrue(texts, texts.contains("面馆") && texts.contains("火锅") && texts.contains("老张牛肉面"));
        // the hot-pot tab's only merchant is still being reviewed
        assertTrue(texts, texts.contains("暂无数据") && !texts.contains("川味火锅"));
        // Tapping the first row of the list must open that merchant's detail screen.
        assertTrue(Taps.row(food, R.id.swipe_target, 0) instanceof MerchanActivity);
        // The detail screen must show that merchant's description.
        assertTrue(AppHost.texts(), AppHost.texts().contains("三十年老店，手工拉面。"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPullUpAtTheEndOfTheFoodListLoadsTheTypesNextPageUntilTheLast() throws Exception {
        // the backend's noodle type gets 20 more merchants for this test: 21 rows, pages of 10
        Field current = SkynetServer.class.getDeclaredField("current");
        // current is read with get(null) because it is a static field, and setAccessible is needed
        // to read a non-public field.
        current.setAccessible(true);
        Object store = field(current.get(null), "store");
        List<JsonObject> merchants = ((Map<String, List<JsonObject>>) field(store, "tables")).get("merchants");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            // deepCopy gives each added row its own JsonObject, so setting id and name here leaves
            // the seed row unchanged.
            JsonObject m = merchants.get(0).deepCopy();
            // Ids run 901 to 920 and names 面馆1 to 面馆20, so the noodle type has 1 + 20 = 21
            // merchants.
            m.addProperty("id", 900 + i);
            m.addProperty("name", "面馆" + i);
            added.add(m);
        }
        merchants.addAll(added);
        try {
            Activity food = AppHost.click(AppHost.login("13800000003", "Abc12345"), R.id.re_cyms);
            RecyclerView list = food.findViewById(R.id.swipe_target);
            // Only the first page of 10 is loaded on open.
            assertEquals(10, list.getAdapter().getItemCount());
            // Each pull adds one page: 10 to 20, then 20 to 21, and a third pull at the last page
            // must leave 21.
            for (int rows : new int[]{20, 21, 21}) {
                // Scrolling far past the end puts the list at its bottom, where a pull-up asks for
                // the next page.
                list.scrollBy(0, 100000);
                AppHost.drag((View) list.getParent(), -400);
                // Idling the main looper for a second lets delayed work after the drag run before
                // the count is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                AppHost.settle();
                assertEquals(rows, list.getAdapter().getItemCount());
            }
        } finally {
            // removeAll matches by JsonObject equality; each copy differs from the seed row in id,
            // so only the added rows go, even if an assertion above failed.
            merchants.removeAll(added);
        }
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own runtime class, so a field declared in a
        // superclass would not be found.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void hotelTileOpensTheHotelLinkWithItsMerchants() {
        Activity main = AppHost.login("13800000003", "Abc12345");
        Activity hotel = AppHost.click(main, R.id.re_jdzs);
        // The hotel tile opens HotelActivity, not the merchant list used by the food tile.
        assertTrue(hotel instanceof HotelActivity);
        assertTrue(AppHost.texts(), AppHost.texts().contains("山居客栈"));
        Taps.row(hotel, R.id.swipe_target, 0);
        assertTrue(AppHost.texts(), AppHost.texts().contains("景区门口的安静客栈。"));
    }

    @Test
    public void entertainmentAndShoppingRowsOpenTheBackendsMerchant() {
        Activity main = AppHost.login("13800000003", "Abc12345");
        // The same steps are checked for the entertainment and the shopping tile.
        for (int tile : new int[]{R.id.re_xxyl, R.id.re_zhgw}) {
            Activity list = AppHost.click(main, tile);
            RecyclerView rows = Taps.all((RecyclerView) list.findViewById(R.id.swipe_target));
            // Row 0's tv_assist text is read before opening, then must be the end of the detail's
            // visitor line after "评价 ".
            TextView count = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_assist);
            Activity detail = Taps.row(rows, 0);
            String texts = AppHost.texts();
            assertTrue(texts, detail instanceof MerchanActivity && texts.contains("电话：0851-1000"));
            assertTrue(texts, ((TextView) detail.findViewById(R.id.tv_visitor)).getText().toString().endsWith("评价 " + count.getText()));
            // The app's fetch-failed message must not appear once the detail has loaded.
            assertFalse(texts, texts.contains("商户信息获取失败"));
            detail.finish();
            // Finishes the detail, then the list that settle returns, so the next tile is clicked
            // from the main screen.
            AppHost.settle().finish();
            AppHost.settle();
        }
    }
}
