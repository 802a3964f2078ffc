package com.alvalio.skynet.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TabHost;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.PageDefine;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An answer "0402" (login no longer valid) logs the user out and brings the login screen with its
 * notice; an action that needs a login opens the login screen and goes on once the user has logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void aSessionTheServerRefusesLogsOutAndOpensLoginWithTheNotice() {
        Activity main = AppHost.login("13800000003", "Abc12345");
        // the phone still holds a session the server no longer knows (expired, or replaced elsewhere)
        LoginHelper helper = LoginHelper.getInstance(RuntimeEnvironment.getApplication());
        // Keeps the user but gives it a session the server won't accept, so the app still counts
        // as logged in until a request draws the "0402" answer.
        helper.updateLoginUser(helper.getLoginUserInfo(), "expired");

        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTabByTag(PageDefine.NEWS.getId());
        assertTrue(AppHost.settle() instanceof LoginActivtiy);
        // The main screen is finished, so leaving login can't return to a logged-out main screen.
        assertTrue(main.isFinishing());
        assertFalse(helper.isLogin());
        assertTrue(AppHost.texts().contains("您的帐号在其他设备登录，您在本机已退出登录"));
    }

    @Test
    public void aCommentWhileLoggedOutWaitsForTheLoginAndIsDroppedWhenTheUserLeavesIt() {
        Activity news = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("skynet://news/3")));
        // The nanoTime suffixes make each text unique, so the contains checks can't match a
        // comment already under the article.
        String left = "不登录就不发 " + System.nanoTime();
        String sent = "登录后再发 " + System.nanoTime();

        // the user leaves the login screen without logging in: the comment is dropped
        AppHost.click(news, R.id.etComment);
        // The comment box is a dialog, not part of the article's views, so it is reached through
        // ShadowDialog. Its field is R.id.etCommend, which is not the R.id.etComment clicked on
        // the article.
        Dialog box = ShadowDialog.getLatestDialog();
        ((TextView) box.findViewById(R.id.etCommend)).setText(left);
        box.findViewById(R.id.tvSend).performClick();
        Activity login = AppHost.settle();
        assertTrue(login instanceof LoginActivtiy);
        // Backing out of login must drop the waiting comment; the last assertion checks that it
        // never appears.
        login.onBackPressed();
        assertTrue(AppHost.settle() instanceof NewsInfoAty);

        // the user logs in: the comment goes out and shows under the article
        AppHost.click(news, R.id.etComment);
        box = ShadowDialog.getLatestDialog();
        ((TextView) box.findViewById(R.id.etCommend)).setText(sent);
        box.findViewById(R.id.tvSend).performClick();
        login = AppHost.settle();
        AppHost.type(login, R.id.login_username, "13800000004");
        AppHost.type(login, R.id.login_pwd, "Abc12345");
        // After login the app returns to the article and sends the comment that was waiting.
        assertTrue(AppHost.click(login, R.id.login_loginbtn) instanceof NewsInfoAty);
        String shown = AppHost.texts();
        assertTrue(shown, shown.contains(sent));
        assertFalse(shown.contains(left));
    }
}
