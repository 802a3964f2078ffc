/*
 * Robolectric tests of the complaint screens opened from the "我的投诉" row on the hub. They cover
 * reporting with a camera photo and the list, detail and event-flow screens that follow. They also
 * cover the form's checks for missing fields and the reporter's audit and rating of a seeded
 * complaint. Photos go through CenterTaps.photo(), which plays the camera app for the last capture
 * request.
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.center.CenterEventFlowActivity;
import com.alvalio.skynet.view.activity.center.CenterMyComplainActivity;
import com.alvalio.skynet.view.activity.center.CenterMyComplainDetailActivity;
import com.alvalio.skynet.view.activity.center.CenterMyComplainListActivity;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My complaints, the report form, the detail with audit and rating, and the event flow. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void aReportedComplaintWithAPhotoShowsInTheListWithItsDetailAndFlow() throws Exception {
        // The nanoTime suffix makes the title unique, so tapping it later finds only this test's
        // complaint even if the server already holds others.
        String title = "路灯不亮" + System.nanoTime();
        // meRow returns the complaint list, and its right option opens a blank report form.
        Activity form = AppHost.click(CenterTaps.meRow("13800000002", "我的投诉"), R.id.right_opt);
        assertTrue(form instanceof CenterMyComplainActivity);
        AppHost.type(form, R.id.title_edittext, title);
        AppHost.type(form, R.id.editText4, "文化路路灯坏了三天");
        AppHost.type(form, R.id.address_edittext, "文化路8号");
        AppHost.click(form, R.id.center_dept);
        AppHost.tap("环保局");
        AppHost.click(form, R.id.ll_event_type);
        AppHost.tap("噪音扰民");
        // The photo button offers a source choice. "拍照" sends the capture request that
        // CenterTaps.photo() then answers.
        AppHost.click(form, R.id.center_pic_photo_btn);
        AppHost.tap("拍照");
        CenterTaps.photo();

        // Sending a complete form must return to the list, which must now show the new title.
        Activity list = AppHost.click(form, R.id.right_opt_text);
        assertTrue(list instanceof CenterMyComplainListActivity);
        assertTrue(AppHost.texts().contains(title));
        Activity detail = AppHost.tap(title);
        assertTrue(detail instanceof CenterMyComplainDetailActivity);
        String shown = AppHost.texts();
        assertTrue(shown, shown.contains("文化路8号") && shown.contains("噪音扰民") && shown.contains("进行中"));
        // The single photo taken above must give exactly one child in the detail's picture row.
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.center_pic_linear)).getChildCount());

        // The right option on the detail opens the event flow, which must show the complaint title
        // and the handling instruction made from it.
        assertTrue(AppHost.click(detail, R.id.right_opt_text) instanceof CenterEventFlowActivity);
        shown = AppHost.texts();
        assertTrue(shown, shown.contains("王芳") && shown.contains(title) && shown.contains("请处理：" + title));
    }

    @Test
    public void theFormNamesTheFirstMissingFieldAndSendsNothing() {
        // Each submit must name only the first missing field, in the order title, department,
        // address, event type. The fields are filled one at a time to step through that order.
        Activity form = AppHost.click(CenterTaps.meRow("13800000001", "我的投诉"), R.id.right_opt);
        AppHost.click(form, R.id.right_opt_text);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        AppHost.type(form, R.id.title_edittext, "未选部门的投诉");
        AppHost.click(form, R.id.right_opt_text);
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        AppHost.click(form, R.id.center_dept);
        AppHost.tap("城管局");
        AppHost.click(form, R.id.right_opt_text);
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        AppHost.type(form, R.id.address_edittext, "文化路8号");
        AppHost.click(form, R.id.right_opt_text);
        assertEquals("请选择事件类型", ShadowToast.getTextOfLatestToast());
        // Still being on the form after the last refusal shows that no refused submit went
        // through.
        assertTrue(AppHost.top() instanceof CenterMyComplainActivity);
        form.finish();
        assertFalse(AppHost.settle() instanceof CenterMyComplainActivity);
        // Closing the form must not leave the untitled draft in the list.
        assertFalse(AppHost.texts().contains("未选部门的投诉"));
    }

    /** The seed's "垃圾堆放" of 13800000002 has a result waiting for its reporter's audit. */
    @Test
    public void theReporterAcceptsTheHandledResultThenRatesIt() {
        CenterTaps.meRow("13800000002", "我的投诉");
        Activity detail = AppHost.tap("垃圾堆放");
        // Before the audit, the detail must offer the option to reject the result.
        assertTrue(AppHost.texts().contains("验收不通过"));
        AppHost.tap("验收通过");
        assertTrue(AppHost.texts().contains("已完结"));

        AppHost.tap("评价");
        // Submitting the rating dialog without stars must be refused. A rating and comment are
        // then filled in directly on the dialog's views.
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.submint_btn).performClick();
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        ((BaseRatingBar) rating.findViewById(R.id.simpleRatingBar)).setRating(4);
        ((EditText) rating.findViewById(R.id.edittext_eval)).setText("清运及时");
        rating.findViewById(R.id.submint_btn).performClick();
        // The submit was a direct performClick, so settle runs the follow-up work before the rate
        // button is checked as gone.
        AppHost.settle();
        assertFalse(AppHost.texts().contains("评价"));

        RecyclerView steps = AppHost.click(detail, R.id.right_opt_text).findViewById(R.id.recyclerview);
        // RecyclerView binds only the rows it lays out, so the flow is scrolled to its last step
        // before its texts are read.
        steps.scrollToPosition(steps.getAdapter().getItemCount() - 1);
        AppHost.settle();
        String flow = AppHost.texts();
        assertTrue(flow, flow.contains("已联系环卫清运。") && flow.contains("满意") && flow.contains("清运及时"));
    }
}
