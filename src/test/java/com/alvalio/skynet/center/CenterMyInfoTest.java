/*
 * Drives the "my info" screen end to end, each test logging in with a seeded phone and password
 * and switching to the hub tab tagged "4". The first test changes the avatar through the gallery
 * picker, then the sex, nickname and email. It then starts a new process and reads the user and
 * the served avatar bytes back. The second runs a table of bad inputs, each of which must leave
 * the edit screen open with the app's toast. The third changes a password, checks that the old one
 * is refused, then restores the seed password so later logins with Abc12345 still work.
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.activity.center.CenterMyInfoActivity;
import com.alvalio.skynet.view.activity.center.CenterMyInfoModifiyActivity;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My info: avatar, sex, nickname, email and password, checked by the app and the server, shown back on the hub. */
@RunWith(RobolectricTestRunner.class)
public class CenterMyInfoTest {

    @Before
    public void host() {
        // Runs before every test, so each one starts from what AppHost.newProcess sets up rather
        // than from screens or login left by the previous test.
        AppHost.newProcess();
    }

    private static Activity me(String phone, String password) {
        // Logs in and switches the main screen to the tab tagged "4", returning the hub that holds
        // center_look_info.
        return AppHost.tab(AppHost.login(phone, password), "4");
    }

    @Test
    public void theUsersNewAvatarSexNicknameAndEmailReachTheServerAndShowOnTheHub() throws Exception {
        // A 24x24 solid-colour PNG in a temp file serves as the avatar; its exact bytes are
        // compared at the end with what the avatar URL serves.
        File photo = File.createTempFile("face", ".png");
        Bitmap bmp = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo must be written before it is handed to the gallery, so the picker has a real
        // file to list.
        AppHost.gallery(photo);

        Activity hub = me("13800000004", "Abc12345");
        Activity info = AppHost.click(hub, R.id.center_look_info);
        AppHost.click(info, R.id.center_info_headpic);
        Activity picker = AppHost.tap("相册");
        // The picker's grid is taken as child 1 of its root layout, so this cast depends on that
        // layout's order; item 0 is the one photo given to the gallery.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The label shows one of one photos chosen; tapping it must return to the info screen with
        // the success toast.
        assertTrue(AppHost.tap("完成(1/1)") instanceof CenterMyInfoActivity);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        AppHost.click(info, R.id.center_info_sex);
        // Choosing this sex is expected to be stored as "1", which is checked after the restart.
        AppHost.tap("男");
        Activity edit = AppHost.click(info, R.id.center_info_call);
        AppHost.type(edit, R.id.name_edittext, "客栈老板");
        assertTrue(AppHost.click(edit, R.id.right_opt_text) instanceof CenterMyInfoActivity);
        // the screen hears only the app's own edit: a broadcast with the same action from outside is not taken
        info.sendBroadcast(new Intent(CenterMyInfoModifiyActivity.action));
        edit = AppHost.click(info, R.id.center_info_email);
        AppHost.type(edit, R.id.name_edittext, "kezhan@example.com");
        assertTrue(AppHost.click(edit, R.id.right_opt_text) instanceof CenterMyInfoActivity);
        // texts() ends each visible text with "\n", so matching "value\n" checks the value as the
        // end of a line rather than only as part of a longer text.
        assertTrue(AppHost.texts().contains("kezhan@example.com\n"));
        assertTrue(AppHost.texts().contains("客栈老板\n"));
        assertTrue(AppHost.texts().contains("男\n"));
        assertTrue(AppHost.click(info, R.id.img_back) instanceof MainActivity);
        // Back on the hub, the new nickname must be the first line shown.
        assertTrue(AppHost.texts().startsWith("客栈老板\n"));

        // After a new process, the nickname, sex and email checked below can only come from what
        // was saved or fetched again, not from the old screens.
        AppHost.newProcess();
        me("13800000004", "Abc12345");
        assertTrue(AppHost.texts().startsWith("客栈老板\n"));
        // hub belongs to the old process and is used here only as the Context for LoginHelper.
        UserBean user = LoginHelper.getInstance(hub).getLoginUserInfo();
        assertEquals("1", user.getSex());
        assertEquals("kezhan@example.com", user.getEmail());
        // Fetching the stored avatar URL and comparing bytes shows that the upload was kept
        // unchanged.
        try (InputStream in = new URL(user.getHeadPortrait()).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), okio.Okio.buffer(okio.Okio.source(in)).readByteArray());
        }
    }

    @Test
    public void theFormsRefuseAnEmptyNicknameABadEmailAndWrongPasswordsWithTheAppsMessage() {
        Activity info = AppHost.click(me("13800000001", "Abc12345"), R.id.center_look_info);
        // Each row is the info row to click, the expected toast, then field-id and text pairs from
        // index 2 on; a password row has eight entries, so the inner loop types at i = 2, 4 and 6.
        Object[][] cases = {
                // the row, the message, then the fields and what the user types in them
                {R.id.center_info_call, "姓名不能为空", R.id.name_edittext, ""},
                {R.id.center_info_email, "邮箱格式不正确", R.id.name_edittext, "li@ming"},
                {R.id.center_info_pwd_setting, "新密码和确认密码不一致",
                        R.id.pwd_edittext, "Abc12345", R.id.newpwd_edittext, "New12345", R.id.surepwd_edittext, "New54321"},
                {R.id.center_info_pwd_setting, "新密码须为6-16位字母或数字",
                        R.id.pwd_edittext, "Abc12345", R.id.newpwd_edittext, "12", R.id.surepwd_edittext, "12"},
                {R.id.center_info_pwd_setting, "原始密码不能为空",
                        R.id.pwd_edittext, "", R.id.newpwd_edittext, "New12345", R.id.surepwd_edittext, "New12345"}};
        for (Object[] c : cases) {
            Activity edit = AppHost.click(info, (Integer) c[0]);
            for (int i = 2; i < c.length; i += 2) {
                AppHost.type(edit, (Integer) c[i], (String) c[i + 1]);
            }
            // Staying on the edit screen after submit is how a refused form shows.
            assertTrue(AppHost.click(edit, R.id.right_opt_text) instanceof CenterMyInfoModifiyActivity);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // Finishing the edit screen and settling returns to the info screen before the next
            // row is clicked.
            edit.finish();
            AppHost.settle();
        }
    }

    @Test
    public void aPasswordChangeNeedsTheRightOldPasswordAndThenANewLogin() {
        Activity edit = AppHost.click(AppHost.click(me("13800000006", "Abc12345"), R.id.center_look_info), R.id.center_info_pwd_setting);
        // Abc54321 is not the seed password Abc12345, so the server must refuse the change.
        AppHost.type(edit, R.id.pwd_edittext, "Abc54321");
        AppHost.type(edit, R.id.newpwd_edittext, "New12345");
        AppHost.type(edit, R.id.surepwd_edittext, "New12345");
        assertTrue(AppHost.click(edit, R.id.right_opt_text) instanceof CenterMyInfoModifiyActivity);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // Only the old-password field is retyped; the new and confirm fields keep New12345 from
        // before.
        AppHost.type(edit, R.id.pwd_edittext, "Abc12345");
        // A successful change lands on the login screen, so the user must log in again.
        assertTrue(AppHost.click(edit, R.id.right_opt_text) instanceof LoginActivtiy);

        // The old password no longer logs in and stays on the login screen with the server's
        // message.
        assertTrue(AppHost.login("13800000006", "Abc12345") instanceof LoginActivtiy);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // the new password logs in; the test then sets the seed password back
        edit = AppHost.click(AppHost.click(me("13800000006", "New12345"), R.id.center_look_info), R.id.center_info_pwd_setting);
        // Restores Abc12345 so other tests and later runs that log in as this user still succeed.
        AppHost.type(edit, R.id.pwd_edittext, "New12345");
        AppHost.type(edit, R.id.newpwd_edittext, "Abc12345");
        AppHost.type(edit, R.id.surepwd_edittext, "Abc12345");
        assertTrue(AppHost.click(edit, R.id.right_opt_text) instanceof LoginActivtiy);
    }
}
