/*
 * Opens the user's own comments from the user centre, lays the list out and walks the rows until
 * one's content is the driver's name. Tapping that row must open the taxi driver page, showing the
 * plate, the company and a comment about the driver.
 */
package com.alvalio.skynet.merchant;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.center.CenterTexiDriverAssistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A comment on a taxi driver in the user's comments opens the driver's page with the driver's comments. */
@RunWith(RobolectricTestRunner.class)
public class TaxiDriverPageTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void theDriversCommentRowOpensTheDriverWithItsComments() {
        Activity main = AppHost.login("13800000001", "Abc12345");
        Activity mine = AppHost.click(Taps.me(main), R.id.center_evaluate);
        // Laying the list out first gives every row a view holder, so the loop can read each row's
        // evaluate_content.
        RecyclerView rows = Taps.all(mine.findViewById(R.id.swipe_target));
        int driver = 0;
        while (!"黄师傅".equals(((TextView) rows.findViewHolderForAdapterPosition(driver).itemView.findViewById(R.id.evaluate_content)).getText().toString())) {
            driver++;
        }
        // Taps.row taps the found position and settles, returning the screen that opened.
        assertTrue(Taps.row(rows, driver) instanceof CenterTexiDriverAssistActivity);
        String texts = AppHost.texts();
        assertTrue(texts, texts.contains("贵C·T1234") && texts.contains("绥阳出租车公司") && texts.contains("师傅开车很稳，服务好。"));
    }
}
