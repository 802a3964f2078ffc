/*
 * Drives the login screen through AppHost by typing into fields and clicking the button, then
 * checks the activity AppHost returns and the state LoginHelper keeps. One test logs in from the
 * splash screen and checks the kept phone and token and the prefilled field on a reopened login
 * screen. The other checks several things: the button becomes clickable only once both fields are
 * filled, a wrong password leaves the user logged out with a toast, and emptying the phone empties
 * the password.
 */
package com.alvalio.skynet.account;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.R;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Login from the start screen; the user is kept where the start screen and LoginHelper read it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void aUserLogsInFromTheStartAndIsKeptWithTheSession() {
        Activity login = AppHost.launch(SplashActivity.class);
        AppHost.type(login, R.id.login_username, "13800000002");
        AppHost.type(login, R.id.login_pwd, "Abc12345");
        // Success is judged by the screen the click ends on; a refused login stays on
        // LoginActivtiy, as the second test shows.
        assertTrue(AppHost.click(login, R.id.login_loginbtn) instanceof MainActivity);
        LoginHelper.LoginUserInfo info = LoginHelper.getInstance(RuntimeEnvironment.getApplication()).getLoginInfo();
        assertEquals("13800000002", info.userBean.getPhone());
        assertFalse(TextUtils.isEmpty(info.token));
        // the login screen, opened again, offers the kept phone
        login = AppHost.launch(LoginActivtiy.class);
        assertEquals("13800000002", ((TextView) login.findViewById(R.id.login_username)).getText().toString());
    }

    @Test
    public void theButtonWaitsForBothFieldsAndAWrongPasswordIsRefused() {
        Activity login = AppHost.launch(LoginActivtiy.class);
        View button = login.findViewById(R.id.login_loginbtn);
        AppHost.type(login, R.id.login_username, "13800000002");
        // Only the phone is filled, so the button must not be clickable yet.
        assertFalse(button.isClickable());
        AppHost.type(login, R.id.login_pwd, "Wrong999");
        assertTrue(button.isClickable());

        assertTrue(AppHost.click(login, R.id.login_loginbtn) instanceof LoginActivtiy);
        // The refusal shows only as a toast, and its text is compared exactly.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginHelper.getInstance(RuntimeEnvironment.getApplication()).isLogin());

        // clearing the phone clears the password too
        AppHost.type(login, R.id.login_username, "");
        assertEquals("", ((TextView) login.findViewById(R.id.login_pwd)).getText().toString());
        assertFalse(button.isClickable());
    }
}
