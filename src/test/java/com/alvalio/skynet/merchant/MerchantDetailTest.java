/*
 * Opens the first merchant on the home list, writes comments through its 评价 dialog and checks
 * where they appear. The evaluate helper opens the dialog, sets the rating only when the score is
 * above zero, types the text, taps submit, settles and returns the dialog. Tests use the returned
 * dialog to see whether it closed. The first test also matches the comment count in tv_visitor
 * against the digits of tv_assist, then finds the comment in the user centre's comment list.
 */
package com.alvalio.skynet.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.catering.MerchanActivity;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Merchant detail with its comments, a scored comment written there. */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void aScoredCommentShowsOnTheMerchantAndInTheUsersComments() {
        Activity main = AppHost.login("13800000002", "Abc12345");
        Activity detail = Taps.row(main, R.id.home_recyclerview, 0);
        assertTrue(detail instanceof MerchanActivity);
        assertTrue(AppHost.texts(), AppHost.texts().contains("用户评价（"));
        Dialog evaluate = evaluate(detail, 5, "早餐也很好 J33");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!evaluate.isShowing() && AppHost.texts().contains("早餐也很好 J33"));
        // Removes every non-digit, so a text whose only digits are 1 and 2 gives "12", which
        // tv_visitor must end with after "评价 ".
        String count = ((TextView) detail.findViewById(R.id.tv_assist)).getText().toString().replaceAll("\\D", "");
        assertTrue(AppHost.texts(), ((TextView) detail.findViewById(R.id.tv_visitor)).getText().toString().endsWith("评价 " + count));
        // Closing the detail returns to the main screen, whose me tab leads to the user's own
        // comments.
        detail.finish();
        AppHost.settle();
        AppHost.click(Taps.me(main), R.id.center_evaluate);
        assertTrue(AppHost.texts(), AppHost.texts().contains("早餐也很好 J33"));
    }

    @Test
    public void aCommentNeedsAScoreAndAText() {
        Activity main = AppHost.login("13800000002", "Abc12345");
        Activity detail = Taps.row(main, R.id.home_recyclerview, 0);
        // Score 0 leaves the rating bar untouched, so the submit is refused for the missing score.
        evaluate(detail, 0, "没打分 J33");
        assertEquals("请为商户打分", ShadowToast.getTextOfLatestToast());
        Dialog evaluate = evaluate(detail, 3, "");
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // A refused comment keeps the dialog open.
        assertTrue(evaluate.isShowing());
    }

    /** Opens the merchant's 评价 dialog, gives the score (0: none) and text, and taps 提交. */
    private static Dialog evaluate(Activity detail, int score, String text) {
        AppHost.click(detail, R.id.tv_function);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (score > 0) {
            ((BaseRatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(score);
        }
        ((TextView) dialog.findViewById(R.id.edittext_eval)).setText(text);
        dialog.findViewById(R.id.submint_btn).performClick();
        AppHost.settle();
        return dialog;
    }
}
