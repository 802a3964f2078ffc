/*
 * Exercises the retrieve-password screen reached from the login screen: phone first, then SMS
 * code, then the new password twice. The first test sets up its own user by calling UserModel's
 * send, verify and register steps directly. It then resets that user's password and checks that
 * only the new one logs in. The second test checks the refusals for an unregistered phone,
 * mismatched entries and a wrong code.
 */
package com.alvalio.skynet.account;

import android.app.Activity;
import android.view.View;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.listener.OnInterfaceListener;
import com.alvalio.skynet.model.login.UserModel;
import com.alvalio.skynet.server.SkynetServer;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.alvalio.skynet.view.activity.login.RetrievePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Retrieve password (code by SMS, new password twice); then the new password logs in and the old one doesn't. */
@RunWith(RobolectricTestRunner.class)
public class RetrievePwdTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void aForgottenPasswordIsReplacedAndOnlyTheNewOneLogsIn() {
        // a user of its own, registered through the app's model, so that no other test's login changes
        String phone = "13912340004";
        // Answers from the model are ignored; the later logins show whether the registration
        // worked.
        OnInterfaceListener ignore = new OnInterfaceListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String message) {
            }
        };
        UserModel model = new UserModel();
        model.smsSend(phone, ignore);
        // Each model call is followed by settle so that its request has finished before the next
        // call, which builds on it.
        AppHost.settle();
        model.nextRegister(phone, SkynetServer.smsCode(phone), "Old12345", ignore);
        AppHost.settle();
        model.register(phone, "Old12345", "王五", "11010519491231002X", ignore);
        AppHost.settle();

        Activity login = AppHost.launch(SplashActivity.class);
        Activity retrieve = AppHost.click(login, R.id.login_diss_pwd);
        AppHost.type(retrieve, R.id.login_account, phone);
        AppHost.click(retrieve, R.id.back_pwd);
        AppHost.type(retrieve, R.id.sms, SkynetServer.smsCode(phone));
        AppHost.type(retrieve, R.id.newpwd, "New12345");
        AppHost.type(retrieve, R.id.surepwd, "New12345");
        // Success closes the retrieve screen and ends back on login with a toast.
        assertTrue(AppHost.click(retrieve, R.id.surebtn) instanceof LoginActivtiy);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());

        AppHost.type(login, R.id.login_username, phone);
        AppHost.type(login, R.id.login_pwd, "Old12345");
        // The old password now stays on login with the wrong-password toast.
        assertTrue(AppHost.click(login, R.id.login_loginbtn) instanceof LoginActivtiy);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        AppHost.type(login, R.id.login_pwd, "New12345");
        // The same login activity, still open, is used for both attempts.
        assertTrue(AppHost.click(login, R.id.login_loginbtn) instanceof MainActivity);
    }

    @Test
    public void theNewPasswordWaitsForACodeThatMatchesAndTwoEqualEntries() {
        Activity retrieve = AppHost.launch(RetrievePwdActivity.class);
        AppHost.type(retrieve, R.id.login_account, "13912340099");
        AppHost.click(retrieve, R.id.back_pwd);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // An unregistered phone keeps register_pwd_linear hidden; a registered phone shows it.
        assertEquals(View.GONE, retrieve.findViewById(R.id.register_pwd_linear).getVisibility());

        AppHost.type(retrieve, R.id.login_account, "13800000008");
        AppHost.click(retrieve, R.id.back_pwd);
        assertEquals(View.VISIBLE, retrieve.findViewById(R.id.register_pwd_linear).getVisibility());
        AppHost.type(retrieve, R.id.sms, SkynetServer.smsCode("13800000008"));
        AppHost.type(retrieve, R.id.newpwd, "New12345");
        AppHost.type(retrieve, R.id.surepwd, "New12346");
        AppHost.click(retrieve, R.id.surebtn);
        // Here the code is right and only the second entry differs.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        AppHost.type(retrieve, R.id.sms, "x" + SkynetServer.smsCode("13800000008").substring(1));
        AppHost.type(retrieve, R.id.surepwd, "New12345");
        // With equal entries but a wrong code, the screen stays open.
        assertTrue(AppHost.click(retrieve, R.id.surebtn) instanceof RetrievePwdActivity);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
