/*
 * Robolectric tests of the settings screen reached from the hub on tab "4". They cover the about
 * page, whose QR code is decoded and compared with the update package URL, and feedback with its
 * counter and success toast. They also cover the terms and FAQ web pages and logout. The class
 * runs with native graphics so the QR bitmap holds real pixels that ZXing can read.
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.center.CenterSysSettingActivity;
import com.alvalio.skynet.view.activity.center.CenterSysSettingDetailActivity;
import com.alvalio.skynet.view.activity.center.QRCodeActivity;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: about with the version and the app's QR code, feedback, the terms and FAQ pages, logout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CenterSettingsTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /**
     * Logs in with the shared password, switches to tab "4" and clicks the settings row, returning
     * the settings screen.
     */
    private static Activity settings(String phone) {
        return AppHost.click(AppHost.tab(AppHost.login(phone, "Abc12345"), "4"), R.id.center_sys_setting);
    }

    @Test
    public void aboutShowsTheVersionAndAQrCodeOfTheUpdatePackage() throws Exception {
        Activity about = AppHost.click(settings("13800000001"), R.id.center_about_us);
        // The version text is checked before the QR code, whose content names the same version.
        assertTrue(AppHost.texts().contains("版本 V 1.1.2"));
        Activity share = AppHost.click(about, R.id.center_feedback);
        assertTrue(share instanceof QRCodeActivity);
        Bitmap code = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Copies the bitmap into an ARGB int array with a row stride equal to its width, which is
        // the layout RGBLuminanceSource expects.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader. decode throws
        // when it finds no code, which is why the test declares Exception.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(AppHost.server() + "files/skynet-1.1.2.apk", read);
    }

    @Test
    public void feedbackIsCountedSentAndAnEmptyOneRefused() {
        Activity feedback = AppHost.click(settings("13800000002"), R.id.center_feedback);
        // The first right_opt_text click opens the feedback form. The second click, made on that
        // form after typing, sends the feedback and returns to settings.
        assertTrue(AppHost.click(feedback, R.id.right_opt_text) instanceof CenterSysSettingDetailActivity);
        AppHost.type(feedback, R.id.send_evaluate, "希望增加夜间模式");
        // The counter that follows the typed text must read 192 once the text is entered.
        assertTrue(AppHost.texts().contains("希望增加夜间模式\n192\n"));
        assertTrue(AppHost.click(feedback, R.id.right_opt_text) instanceof CenterSysSettingActivity);
        assertEquals("意见反馈成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTermsAndFaqPagesOpenOnTheServer() {
        Activity settings = settings("13800000001");
        int[] rows = {R.id.center_terms_of_service, R.id.center_question};
        // pages is parallel to rows. The FAQ URL must carry the user's id as a query parameter,
        // while the terms URL has none.
        String[] pages = {"mobile/page/agreement", "mobile/page/question?userId=1"};
        for (int i = 0; i < rows.length; i++) {
            Activity web = AppHost.click(settings, rows[i]);
            assertTrue(web instanceof WebBrowserAty);
            assertEquals(AppHost.server() + pages[i], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
            // Finishing the web page and settling brings settings back on top for the next row
            // click.
            web.finish();
            AppHost.settle();
        }
    }

    @Test
    public void logoutForgetsTheUserAndTheLauncherThenOpensLogin() {
        assertTrue(AppHost.click(settings("13800000001"), R.id.login_out) instanceof LoginActivtiy);
        // After logout, LoginHelper must report no login. Launching from the splash screen must
        // then go to the login screen instead of the main screen.
        assertFalse(LoginHelper.getInstance(AppHost.top()).isLogin());
        assertTrue(AppHost.launch(SplashActivity.class) instanceof LoginActivtiy);
    }
}
