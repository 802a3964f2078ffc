/*
 * Robolectric tests of the user centre hub on tab "4". They check the user shown, daily sign-in,
 * and which rows each user type sees. They also check that every row opens its own activity and
 * that two screens host a list. Each click comes from the same hub activity, so back() must close
 * the opened screen and bring MainActivity to the top again before the next click.
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.ImageAty;
import com.alvalio.skynet.view.activity.catering.EventCountActivity;
import com.alvalio.skynet.view.activity.catering.merchant.ApplyCooperateMainActivity;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherActivity;
import com.alvalio.skynet.view.activity.center.CenterMyCollectActivity;
import com.alvalio.skynet.view.activity.center.CenterMyComplainListActivity;
import com.alvalio.skynet.view.activity.center.CenterMyEvaluateActivity;
import com.alvalio.skynet.view.activity.center.CenterMyInfoActivity;
import com.alvalio.skynet.view.activity.center.CenterMyMessageActivity;
import com.alvalio.skynet.view.activity.center.CenterMyParticipationActivity;
import com.alvalio.skynet.view.activity.center.CenterMyPulicBenefitActivity;
import com.alvalio.skynet.view.activity.center.CenterMyTaskListActivity;
import com.alvalio.skynet.view.activity.center.CenterMyTotalActivity;
import com.alvalio.skynet.view.activity.center.CenterSysSettingActivity;
import com.alvalio.skynet.view.activity.news.NewsSubscribeActivity;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user centre hub on the me tab, and the participation and public benefit screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class CenterHubTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /**
     * All accounts share one password. The returned activity is the one on top after switching to
     * tab "4", which the tests treat as the hub.
     */
    private static Activity me(String phone) {
        return AppHost.tab(AppHost.login(phone, "Abc12345"), "4");
    }

    @Test
    public void theHubShowsTheUserAndSignsInOnceADay() {
        Activity hub = me("13800000003");
        assertTrue(AppHost.texts().contains("老张面馆"));
        AppHost.click(hub, R.id.center_sign);
        assertEquals("签到成功，积分+5", ShadowToast.getTextOfLatestToast());
        // The second click on the same day must be refused, so these two clicks must stay in this
        // order.
        AppHost.click(hub, R.id.center_sign);
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachUserTypeSeesItsOwnRowsAndEachOpensItsScreen() {
        // rows and screens are parallel arrays: clicking rows[i] must open screens[i].
        int[] rows = {R.id.center_event, R.id.center_task, R.id.center_info_gather, R.id.center_merchant};
        Class<?>[] screens = {EventCountActivity.class, CenterMyTaskListActivity.class, CenterInfoGatherActivity.class,
                ApplyCooperateMainActivity.class};
        // phone, then whether the type shows each of the rows above
        String[][] users = {{"13800000001", "0001"}, {"13800000003", "0001"}, {"13800000005", "1100"}, {"13800000007", "0110"}};
        // Character i of each flag string says whether rows[i] is visible. For example, "1100"
        // shows the event and task rows and hides the info-gather and merchant rows.
        for (String[] user : users) {
            // Each user gets a fresh process, so the previous user's login does not decide which
            // rows are shown.
            AppHost.newProcess();
            Activity hub = me(user[0]);
            for (int i = 0; i < rows.length; i++) {
                boolean shown = user[1].charAt(i) == '1';
                // The message carries the phone and row index, so a failure names the user and row
                // that broke.
                assertEquals(user[0] + " row " + i, shown, hub.findViewById(rows[i]).isShown());
                if (shown) {
                    // Only visible rows are clicked, since a hidden row has no screen to check for
                    // that user type.
                    back(AppHost.click(hub, rows[i]), screens[i]);
                }
            }
        }
    }

    @Test
    public void theRowsEveryoneSeesOpenTheirScreens() {
        // Each pair is a row id and the exact activity class its click must open. The head picture
        // is included, although it is not a list row.
        Object[][] rows = {
                {R.id.center_look_info, CenterMyInfoActivity.class},
                {R.id.center_sys_setting, CenterSysSettingActivity.class},
                {R.id.center_message, CenterMyMessageActivity.class},
                {R.id.center_complain, CenterMyComplainListActivity.class},
                {R.id.center_total, CenterMyTotalActivity.class},
                {R.id.center_evaluate, CenterMyEvaluateActivity.class},
                {R.id.center_public_benefit, CenterMyPulicBenefitActivity.class},
                {R.id.center_collect, CenterMyCollectActivity.class},
                {R.id.center_participation, CenterMyParticipationActivity.class},
                {R.id.center_subscription, NewsSubscribeActivity.class},
                {R.id.center_question, WebBrowserAty.class},
                {R.id.head_pic, ImageAty.class}};
        Activity hub = me("13800000001");
        for (Object[] row : rows) {
            // The Object array needs casts back to the Integer id and the Class before calling
            // back().
            back(AppHost.click(hub, (Integer) row[0]), (Class<?>) row[1]);
        }
    }

    /** Checks the screen a row opened and goes back to the hub. */
    private static void back(Activity opened, Class<?> screen) {
        // The classes must be equal, not instanceof, so a subclass of the expected screen fails.
        assertEquals(screen, opened.getClass());
        opened.finish();
        // Settling after finish must leave MainActivity on top. Otherwise the loop's next click on
        // the hub would run against a hidden activity.
        assertTrue(AppHost.settle() instanceof MainActivity);
    }

    @Test
    public void participationAndPublicBenefitHostTheirList() {
        Activity hub = me("13800000001");
        int[] rows = {R.id.center_participation, R.id.center_public_benefit};
        String[] titles = {"我的参与", "我的公益"};
        for (int i = 0; i < rows.length; i++) {
            Activity screen = AppHost.click(hub, rows[i]);
            assertTrue(AppHost.texts().contains(titles[i]));
            // The screen's content_main container must have the list as its first child.
            assertTrue(((ViewGroup) screen.findViewById(R.id.content_main)).getChildAt(0) instanceof RecyclerView);
            // The back button must return to MainActivity, which the next iteration clicks into
            // again.
            assertTrue(AppHost.click(screen, R.id.img_back) instanceof MainActivity);
        }
    }
}
