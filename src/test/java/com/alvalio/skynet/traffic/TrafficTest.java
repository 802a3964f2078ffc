package com.alvalio.skynet.traffic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.catering.traffic.MapviewActivity;
import com.alvalio.skynet.view.activity.catering.traffic.PublicTrafficDetailActivity;
import com.alvalio.skynet.view.activity.catering.traffic.TrafficPublicActivity;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;
import com.google.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home traffic tile opens TrafficPublicActivity (bus lines, self-drive route form, taxi).
 * AMap's search servers can't be reached here: the route test goes up to MapviewActivity holding the
 * typed addresses and the drive mode it hands to the geocoding and route search.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    private static Activity traffic(int tab) {
        // The transportation tile on the main screen opens TrafficPublicActivity.
        Activity t = AppHost.click(AppHost.login("13800000001", "Abc12345"), R.id.transportation);
        ((ViewPager) t.findViewById(R.id.viewpager)).setCurrentItem(tab);
        AppHost.settle();
        return t;
    }

    @Test
    public void aBusLineFromTheListShowsItsTimesFareAndStops() {
        Activity t = traffic(0);
        assertTrue(t instanceof TrafficPublicActivity);
        String list = AppHost.texts();
        assertTrue(list, list.contains("1路") && list.contains("2路") && list.contains("夜1路"));
        RecyclerView rv = t.findViewById(R.id.swipe_target);
        // Position 1 is the second line in the list, 2路.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity d = AppHost.settle();
        assertTrue(d instanceof PublicTrafficDetailActivity);
        String s = AppHost.texts();
        assertTrue(s, s.contains("2路") && s.contains("06:45") && s.contains("20:30") && s.contains("¥") && s.contains("火车站"));
    }

    @Test
    public void theRouteFormAsksForBothPlacesThenOpensTheDriveRouteMapWhoseReportSheetSendsTheAlarm() {
        Activity t = traffic(1);
        // An empty form is checked from the start point first, then the destination.
        AppHost.click(t, R.id.btn_search);
        assertEquals("您从哪里出发？", ShadowToast.getTextOfLatestToast());
        AppHost.type(t, R.id.edit_from, "汽车站");
        AppHost.click(t, R.id.btn_search);
        assertEquals("您想要去哪里？", ShadowToast.getTextOfLatestToast());
        AppHost.type(t, R.id.edit_destination, "县医院");
        Activity map = AppHost.click(t, R.id.btn_search);
        assertTrue(map instanceof MapviewActivity);
        Intent i = map.getIntent();
        assertEquals(MapviewActivity.TYPE_DRIVING_LINE, i.getIntExtra("driveType", 0));
        assertEquals("汽车站", i.getStringExtra("fromAddrStr"));
        assertEquals("县医院", i.getStringExtra("distAddrStr"));

        // tv_function on the map opens the report sheet with the alarm numbers.
        AppHost.click(map, R.id.tv_function);
        Dialog sheet = ShadowDialog.getLatestDialog();
        String s = AppHost.texts();
        assertTrue(s, s.contains("110") && s.contains("112") && s.contains("119"));
        ArrayList<View> found = new ArrayList<>();
        // The entry is found by its number's text, because the sheet's views have no ids used
        // here.
        sheet.getWindow().getDecorView().findViewsWithText(found, "119", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The dialer is left out: Robolectric has no app for ACTION_DIAL, so the code's resolveActivity
        // check skips it. AMap's location never answers here: the alarm goes out without a position after 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppHost.settle();
        assertEquals("已上报您的位置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTaxiTabOpensTheRideLinksAndTheScanner() {
        Activity t = traffic(2);
        Activity web = AppHost.click(t, R.id.tv_shenzhou);
        assertTrue(web instanceof WebBrowserAty);
        assertEquals("https://www.zuche.com/", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The browser is finished so the next click lands on the traffic screen again.
        web.finish();
        AppHost.settle();
        // a driver's code read there goes the home scanner's way (TaxiScanTest)
        assertTrue(AppHost.click(t, R.id.scanning) instanceof CaptureActivity);
    }
}
