/*
 * Checks where the splash screen leads: to login when no login is cached, to MainActivity after
 * AppHost.login, and nowhere while location is off, where it shows a dialog containing "开启". Each
 * test asserts the type of the activity AppHost returns.
 */
package com.alvalio.skynet;

import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The launcher sends a user with a cached login to the main screen, others to login; location off asks first. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void withoutLoginTheLauncherOpensLogin() {
        assertTrue(AppHost.launch(SplashActivity.class) instanceof LoginActivtiy);
    }

    @Test
    public void aCachedLoginOpensTheMainScreen() {
        assertTrue(AppHost.login("13800000001", "Abc12345") instanceof MainActivity);
        assertTrue(AppHost.launch(SplashActivity.class) instanceof MainActivity);
    }

    @Test
    public void withLocationOffTheDialogAsksToTurnItOn() {
        // Set before launching, so the splash screen already finds location off when it starts.
        AppHost.gps(false);
        assertTrue(AppHost.launch(SplashActivity.class) instanceof SplashActivity);
        assertTrue(AppHost.texts().contains("开启"));
    }
}
