package com.alvalio.skynet.services;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.work.WorkGuideAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The convenience services tab shows the menus and groups of the assets; a menu tab scrolls to its group. */
@RunWith(RobolectricTestRunner.class)
public class ConvenienceServicesTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /** The services tab of a logged-in user (Robolectric's TabHost keeps no tab views to tap: the tab is chosen). */
    private static Activity servicesTab() {
        Activity main = AppHost.login("13800000001", "Abc12345");
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTabByTag("2");
        return AppHost.settle();
    }

    @Test
    public void theTabShowsHotMenusAndGroupsAndAMenuOpensItsLink() {
        Activity main = servicesTab();
        String texts = AppHost.texts();
        assertTrue(texts, texts.contains("热门服务") && texts.contains("交通出行") && texts.contains("政务圈"));
        assertTrue(texts, texts.contains("政务服务") && texts.contains("出行服务") && texts.contains("公交线路"));

        RecyclerView hot = main.findViewById(R.id.recyclerViewHot);
        // Position 0 is the first hot menu, whose link opens WorkGuideAty.
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHost.settle() instanceof WorkGuideAty);
        assertTrue(AppHost.texts(), AppHost.texts().contains("公安"));
    }

    @Test
    public void aGroupTabScrollsItsGroupToTheTopAndTheSelectionFollowsTheList() {
        Activity main = servicesTab();
        LinearLayout groups = main.findViewById(R.id.viewClassic);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        // There is one tab per group, and the first is selected before any tap.
        assertEquals(3, groups.getChildCount());
        assertTrue(groups.getChildAt(0).isSelected());

        // groups of 2, 2 and 2 services (+ the last group's space row): headers at 0, 3 and 6
        int[] headers = {3, 6, 0};
        int[] taps = {1, 2, 0};
        for (int i = 0; i < taps.length; i++) {
            groups.getChildAt(taps[i]).performClick();
            AppHost.settle();
            // the tab follows the list 100 ms after it stops
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(headers[i], grid.findFirstVisibleItemPosition());
            for (int g = 0; g < groups.getChildCount(); g++) {
                // Exactly one tab is selected: the one just tapped.
                assertEquals("tab " + g + " after tapping " + taps[i], g == taps[i], groups.getChildAt(g).isSelected());
            }
        }
    }
}
