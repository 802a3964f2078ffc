package com.alvalio.skynet.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.InjectHomeAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** InjectHomeAty with InjectHomeFragment shows the floors of assets/home.json (nothing in the app starts it: launched by name). */
@RunWith(RobolectricTestRunner.class)
public class InjectHomeTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void theHeaderAndEveryFloorOfHomeJsonAreShown() {
        // Launched by class, since no screen in the app opens it.
        Activity home = AppHost.launch(InjectHomeAty.class);
        String top = AppHost.texts();
        assertTrue(top, top.contains("办事指南") && top.contains("便民服务") && top.contains("推荐") && top.contains("推荐资讯二"));

        RecyclerView floors = home.findViewById(R.id.recyclerView);
        // the header, then each floor's title row and its news: 1 + (1 + 2) + (1 + 1) + (1 + 3)
        assertEquals(10, floors.getAdapter().getItemCount());
        // Views are bound only once scrolled into place. Without the scroll,
        // findViewHolderForAdapterPosition returns null for the last rows.
        floors.scrollToPosition(9);
        AppHost.settle();
        String end = AppHost.texts();
        assertTrue(end, end.contains("活动") && end.contains("活动资讯三"));
        // by show type: the activity news of type 3 takes a whole row, the two of type 4 share one
        assertEquals(floors.getWidth(), floors.findViewHolderForAdapterPosition(7).itemView.getWidth());
        View left = floors.findViewHolderForAdapterPosition(8).itemView;
        View right = floors.findViewHolderForAdapterPosition(9).itemView;
        // Same top and no overlap: the two type-4 items sit side by side.
        assertEquals(left.getTop(), right.getTop());
        assertTrue(left.getRight() <= right.getLeft());
    }
}
