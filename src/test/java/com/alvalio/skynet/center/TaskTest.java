/*
 * Runs a councillor's task through the app's screens and checks that the handling feedback shows
 * up afterwards. The first test opens a seeded task from the "我的任务" row, fills and submits the
 * feedback form, then checks the detail, the feedback page and the list once more. The second test
 * first files a complaint as the citizen 13800000001, which gives councillor 13800000008 a new
 * task. It then submits that task's feedback form with fields missing, to check which message
 * comes first.
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.widget.LinearLayout;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.center.CenterMyComplainDetailActivity;
import com.alvalio.skynet.view.activity.center.CenterMyTaskDetailActivity;
import com.alvalio.skynet.view.activity.center.CenterMyTaskListActivity;
import com.alvalio.skynet.view.activity.center.CenterPublicSubmitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My tasks, a task's detail, the handling feedback and the lists' refresh. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @Before
    public void host() {
        // Every test begins in a new app process, so no activity or dialog is carried over from
        // the test before.
        AppHost.newProcess();
    }

    /** The seed's "人民路井盖缺失" is a task of the councillor 13800000007 still to be handled. */
    @Test
    public void aCouncillorSendsTheHandlingFeedbackOfATaskAndSeesItAfterwards() throws Exception {
        assertTrue(CenterTaps.meRow("13800000007", "我的任务") instanceof CenterMyTaskListActivity);
        Activity detail = AppHost.tap("人民路井盖缺失");
        assertTrue(detail instanceof CenterMyComplainDetailActivity);
        Activity form = AppHost.tap("处理反馈");
        assertTrue(form instanceof CenterPublicSubmitActivity);
        // The area is chosen in a picker: the dept_name field opens it, pick selects 蒲场镇, and 确定
        // confirms it.
        AppHost.click(form, R.id.dept_name);
        CenterTaps.pick("蒲场镇");
        AppHost.tap("确定");
        AppHost.type(form, R.id.edittext, "井盖已补装");
        AppHost.click(form, R.id.task_pic);
        AppHost.tap("拍照");
        CenterTaps.photo();

        // Sending from the right_opt_text button returns to the task's detail, which now shows the
        // state 进行中(审核中).
        assertTrue(AppHost.click(form, R.id.right_opt_text) instanceof CenterMyComplainDetailActivity);
        assertTrue(AppHost.texts().contains("进行中(审核中)"));
        Activity feedback = AppHost.tap("查看反馈");
        assertTrue(feedback instanceof CenterMyTaskDetailActivity);
        String shown = AppHost.texts();
        // The screen text is passed as the message, so a failure prints everything that was shown.
        assertTrue(shown, shown.contains("事发地区：蒲场镇") && shown.contains("内容：井盖已补装"));
        assertEquals(1, ((LinearLayout) feedback.findViewById(R.id.center_pic_linear)).getChildCount());

        // Finishing the feedback page and then the detail steps back to the task list, which must
        // have reloaded the row's new state.
        feedback.finish();
        AppHost.settle().finish();
        assertTrue(AppHost.settle() instanceof CenterMyTaskListActivity);
        // The row's title and state are joined by a newline in the gathered text.
        assertTrue(AppHost.texts().contains("人民路井盖缺失\n进行中(审核中)"));
    }

    /** A complaint of 13800000001 to 环保局 becomes a task of its councillor 13800000008. */
    @Test
    public void theFeedbackNeedsAnAreaAndAResult() {
        // The nanoTime suffix makes the title unique, so tap(title) later finds this complaint's
        // row and no older one.
        String title = "河道漂浮物" + System.nanoTime();
        Activity form = AppHost.click(CenterTaps.meRow("13800000001", "我的投诉"), R.id.right_opt);
        AppHost.type(form, R.id.title_edittext, title);
        AppHost.type(form, R.id.address_edittext, "滨河路");
        AppHost.click(form, R.id.center_dept);
        AppHost.tap("环保局");
        AppHost.click(form, R.id.ll_event_type);
        AppHost.tap("市容环境");
        AppHost.click(form, R.id.right_opt_text);

        CenterTaps.meRow("13800000008", "我的任务");
        AppHost.tap(title);
        Activity feedback = AppHost.tap("处理反馈");
        AppHost.click(feedback, R.id.right_opt_text);
        // The checks run in order: with nothing filled in, the missing area is reported first.
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        AppHost.click(feedback, R.id.dept_name);
        AppHost.tap("确定");
        // Confirming the picker before anything is picked gives 请选择 and leaves the area unset.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        CenterTaps.pick("风华镇");
        AppHost.tap("确定");
        AppHost.click(feedback, R.id.right_opt_text);
        assertEquals("处理结果必填", ShadowToast.getTextOfLatestToast());
        // Every failed send leaves the form open on top.
        assertTrue(AppHost.top() instanceof CenterPublicSubmitActivity);
    }
}
