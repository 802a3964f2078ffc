package com.alvalio.skynet.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.catering.AssistListActivity;
import com.alvalio.skynet.view.activity.catering.MerchanActivity;
import com.alvalio.skynet.view.activity.catering.WriteAssistActivity;
import com.alvalio.skynet.view.activity.home.HotScenicDetailActivity;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J33: merchant detail with its comments, a scored comment written there; a scenic spot's comments written and listed. */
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
        detail.finish();
        AppHost.settle();
        AppHost.click(Taps.me(main), R.id.center_evaluate);
        assertTrue(AppHost.texts(), AppHost.texts().contains("早餐也很好 J33"));
    }

    @Test
    public void aCommentNeedsAScoreAndAText() {
        Activity main = AppHost.login("13800000002", "Abc12345");
        Activity detail = Taps.row(main, R.id.home_recyclerview, 0);
        evaluate(detail, 0, "没打分 J33");
        assertEquals("请为商户打分", ShadowToast.getTextOfLatestToast());
        Dialog evaluate = evaluate(detail, 3, "");
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertTrue(evaluate.isShowing());
    }

    @Test
    public void aScenicSpotsCommentIsWrittenAndListedWithTheOthers() {
        Activity main = AppHost.login("13800000002", "Abc12345");
        Activity scenic = Taps.row(main, R.id.home_recyclerview_activity, 0);
        Activity write = AppHost.click(scenic, R.id.tv_assist);
        assertTrue(write instanceof WriteAssistActivity);
        AppHost.type(write, R.id.edit_content, "钟乳石很美 J33");
        AppHost.click(write, R.id.btn_submit);
        assertEquals("请为景点打分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) write.findViewById(R.id.rtb_score)).setRating(4);
        assertTrue(AppHost.click(write, R.id.btn_submit) instanceof HotScenicDetailActivity);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        scenic.finish();
        AppHost.settle();
        scenic = Taps.row(main, R.id.home_recyclerview_activity, 0);
        RecyclerView comments = scenic.findViewById(R.id.rv_estimate);
        // the list's footer, 查看更多评论
        assertTrue(Taps.row(comments, comments.getAdapter().getItemCount() - 1) instanceof AssistListActivity);
        assertTrue(AppHost.texts(), AppHost.texts().contains("钟乳石很美 J33") && AppHost.texts().contains("溶洞非常壮观"));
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
