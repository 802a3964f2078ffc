/*
 * Checks the main screen of a logged-in citizen. Each tab, selected by its tag, must show its
 * fragment and title. The home screen's "more" link must switch the running main to the news tab
 * instead of starting another one. The back key must warn on its first press and finish the
 * activity on the second.
 */
package com.alvalio.skynet.main;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.TabHost;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.PageDefine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The main screen's five tabs, the skynet://home?id= link that switches tab, and back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void eachTabShowsItsScreenAHomeLinkSwitchesTabAndBackTwiceLeaves() {
        Activity main = AppHost.login("13800000001", "Abc12345");
        TabHost tabs = (TabHost) main.findViewById(R.id.tabHost);
        // Each PageDefine value supplies the tab tag through getId, the expected fragment class
        // through getResContent, and the string resource of the title.
        for (PageDefine page : PageDefine.values()) {
            // Robolectric's TabHost keeps no tab views to tap: the tab is chosen by its tag
            tabs.setCurrentTabByTag(page.getId());
            AppHost.settle();
            Fragment shown = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(page.getId());
            assertTrue(page.name(), page.getResContent().isInstance(shown) && shown.isVisible());
            assertTrue(AppHost.texts().contains(main.getString(page.getTitle())));
        }

        tabs.setCurrentTabByTag(PageDefine.HOME.getId());
        AppHost.settle();
        // the home screen's "more" link (skynet://home?id=1) reaches the running main screen
        assertSame(main, AppHost.click(main, R.id.home_more_recommend));
        assertEquals(PageDefine.NEWS.getId(), tabs.getCurrentTabTag());
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(PageDefine.NEWS.getId()).isVisible());

        // The first back press only shows the exit hint and leaves main running, and the second
        // one finishes it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
