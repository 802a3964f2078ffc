/*
 * Checks the clue report form that the home tab's guide_iv tile opens. Three tests fill the title,
 * content and place, with or without camera photos, and expect success to close the form back to
 * MainActivity with 举报成功. The other two tests cover the form's validation order and the alarm
 * sheet behind the right_opt button. Camera and phone calls leave the app as intents, and
 * AppHost.outside records them. The camera's side is played by writing a file to the output Uri
 * and delivering RESULT_OK.
 */
package com.alvalio.skynet.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.center.HomeCluesReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's clue report (HomeCluesReportActivity): mobile/clue/input, and the 110/119/120 sheet (mobile/alarm/input, then a call). */
@RunWith(RobolectricTestRunner.class)
public class CluesReportTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void aClueWithTitleContentAndPlaceIsReportedAndTheFormCloses() {
        Activity form = AppHost.click(AppHost.login("13800000001", "Abc12345"), R.id.guide_iv);
        assertTrue(form instanceof HomeCluesReportActivity);
        AppHost.type(form, R.id.title_edittext, "路灯不亮");
        AppHost.type(form, R.id.content_edittext, "人民路口的路灯连续三晚不亮");
        AppHost.type(form, R.id.location_edittext, "人民路口");
        // Clicking submint_btn after a successful report returns MainActivity, so the form has
        // closed.
        assertTrue(AppHost.click(form, R.id.submint_btn) instanceof MainActivity);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyTitleContentOrPlaceShowsItsMessageAndTheFormStays() {
        Activity form = AppHost.click(AppHost.login("13800000001", "Abc12345"), R.id.guide_iv);
        // filled in turn: title, content, place
        int[] fields = {R.id.title_edittext, R.id.content_edittext, R.id.location_edittext};
        String[] messages = {"线索标题不能为空", "线索内容不能为空", "线索位置不能为空"};
        // Each round submits before filling field i. For i = 0 everything is empty and the title's
        // message shows. The title is then filled, so i = 1 reports the content, and i = 2 reports
        // the place. Every round expects the form to stay open.
        for (int i = 0; i < fields.length; i++) {
            assertTrue(AppHost.click(form, R.id.submint_btn) instanceof HomeCluesReportActivity);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            AppHost.type(form, fields[i], "井盖缺失");
        }
    }

    @Test
    public void threePhotosFromTheCameraHideTheAddButtonAndGoUpWithTheClue() throws Exception {
        Activity form = AppHost.click(AppHost.login("13800000001", "Abc12345"), R.id.guide_iv);
        // The add button stays visible before each of the three photos.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, form.findViewById(R.id.task_pic).getVisibility());
            AppHost.click(form, R.id.task_pic);
            ArrayList<View> take = new ArrayList<>();
            // The photo source is chosen by finding the dialog view whose text is 拍照 and clicking
            // it.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(take, "拍照", View.FIND_VIEWS_WITH_TEXT);
            take.get(0).performClick();
            AppHost.settle();
            // the phone's camera app writes the photo where it was asked and says OK
            Intent camera = AppHost.outside.get(AppHost.outside.size() - 1);
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // A few bytes are written to the Uri that the app passed as EXTRA_OUTPUT. Including i
            // makes each photo's bytes differ.
            try (OutputStream photo = form.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                photo.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) i});
            }
            // The result carries no data Intent, so the app has to read the photo from the output
            // Uri it chose.
            shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
            AppHost.settle();
        }
        // Three photos give three thumbnails, and the add button is now GONE.
        assertEquals(3, ((LinearLayout) form.findViewById(R.id.center_pic_linear)).getChildCount());
        assertEquals(View.GONE, form.findViewById(R.id.task_pic).getVisibility());

        AppHost.type(form, R.id.title_edittext, "占道经营");
        AppHost.type(form, R.id.content_edittext, "夜市摊位占满人行道");
        AppHost.type(form, R.id.location_edittext, "新华路");
        assertTrue(AppHost.click(form, R.id.submint_btn) instanceof MainActivity);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlarmPickedOnTheSheetCallsItsNumber() {
        Activity form = AppHost.click(AppHost.login("13800000001", "Abc12345"), R.id.guide_iv);
        // The right_opt button opens the sheet of alarm numbers.
        AppHost.click(form, R.id.right_opt);
        ArrayList<View> items = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(items, "110", View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        AppHost.settle();
        Intent call = AppHost.outside.get(AppHost.outside.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Picking 110 sends an ACTION_CALL intent with the tel:110 number.
        assertEquals("tel:110", call.getDataString());
    }
}
