/*
 * Walks the two-step register screen through AppHost: step one takes phone, SMS code and password,
 * and step two takes real name and ID number. SkynetServer.smsCode supplies the code sent for a
 * phone, so the test can type it as a user would. The first test registers a new phone and logs in
 * with it on the login screen it started from. The second triggers each validation toast in turn
 * and checks that Back from step two shows step one again with the phone kept.
 */
package com.alvalio.skynet.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.R;
import com.alvalio.skynet.server.SkynetServer;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.alvalio.skynet.view.activity.login.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Register in two steps (SMS code sent and verified, then name and ID number); the new user then logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Used as the valid ID number; the second test changes only its last character and expects the
     * ID-number toast instead.
     */
    private static final String ID_NUMBER = "11010519491231002X";

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void aNewUserRegistersFromTheLoginScreenAndLogsIn() {
        String phone = "13912340003";
        Activity login = AppHost.launch(SplashActivity.class);
        Activity register = AppHost.click(login, R.id.login_register);
        AppHost.type(register, R.id.login_account, phone);
        // The SMS is sent first; the code typed next is the one SkynetServer reports for this
        // phone.
        AppHost.click(register, R.id.register_send_sms);
        AppHost.type(register, R.id.sms, SkynetServer.smsCode(phone));
        AppHost.type(register, R.id.newpwd, "Reg12345");
        AppHost.click(register, R.id.surebtn);
        AppHost.type(register, R.id.register_realname, "李四");
        AppHost.type(register, R.id.register_idnumber, ID_NUMBER);

        // The register screen ends on the same login activity opened at the start, so the later
        // typing goes into that instance.
        assertTrue(AppHost.click(register, R.id.surebtn) instanceof LoginActivtiy);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        AppHost.type(login, R.id.login_username, phone);
        AppHost.type(login, R.id.login_pwd, "Reg12345");
        assertTrue(AppHost.click(login, R.id.login_loginbtn) instanceof MainActivity);
        assertEquals(phone, LoginHelper.getInstance(RuntimeEnvironment.getApplication()).getLoginUserInfo().getPhone());
    }

    @Test
    public void eachStepSaysWhatIsWrongAndBackLeavesStepTwo() {
        String phone = "13912340013";
        Activity register = AppHost.launch(RegisterActivity.class);
        // A seven-digit phone is refused by format, and 13800000001, which other tests log in
        // with, is refused as already registered.
        AppHost.type(register, R.id.login_account, "1391234");
        AppHost.click(register, R.id.register_send_sms);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        AppHost.type(register, R.id.login_account, "13800000001");
        AppHost.click(register, R.id.register_send_sms);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        AppHost.type(register, R.id.login_account, phone);
        AppHost.click(register, R.id.register_send_sms);
        String code = SkynetServer.smsCode(phone);
        AppHost.type(register, R.id.newpwd, "Reg12345");
        // The code field is still empty here, so the empty-code toast comes first even though the
        // password is valid.
        AppHost.click(register, R.id.surebtn);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // A code of the same length with its first character changed to x, which the test expects
        // to be refused.
        AppHost.type(register, R.id.sms, "x" + code.substring(1));
        AppHost.click(register, R.id.surebtn);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        AppHost.type(register, R.id.sms, code);
        AppHost.type(register, R.id.newpwd, "12");
        AppHost.click(register, R.id.surebtn);
        assertEquals("密码须为6-16位字母或数字", ShadowToast.getTextOfLatestToast());
        AppHost.type(register, R.id.newpwd, "Reg12345");
        AppHost.click(register, R.id.surebtn);
        // Only once code and password both pass does the step-two layout become visible.
        assertEquals(View.VISIBLE, register.findViewById(R.id.register_two_linear).getVisibility());

        AppHost.click(register, R.id.surebtn);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        AppHost.type(register, R.id.register_realname, "李四");
        AppHost.type(register, R.id.register_idnumber, "110105194912310021");
        AppHost.click(register, R.id.surebtn);
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());

        // Back on step two returns to step one inside the same activity instead of leaving it.
        register.onBackPressed();
        assertEquals(View.VISIBLE, register.findViewById(R.id.register_one_linear).getVisibility());
        assertEquals(phone, ((TextView) register.findViewById(R.id.login_account)).getText().toString());
    }
}
