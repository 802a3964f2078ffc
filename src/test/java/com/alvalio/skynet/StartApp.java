package com.alvalio.skynet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alvalio.skynet.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (not a test: surefire runs it only when named):
 *   mvn -q test -Dtest=StartApp [-Dskynet.user=phone:password] [-Dskynet.open=skynet://...|http://...|activity class] [-Dskynet.gps=off]
 * starts the backend replacement and the app from its launcher as Android does (after logging in through
 * the login screen as the given user), prints the screen it reaches and saves it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend comes up first so that the login and the launch below have a server to
        // answer them.
        AppHost.server();
        // Location is on unless the property is exactly "off"; leaving it unset counts as on.
        AppHost.gps(!"off".equals(System.getProperty("skynet.gps")));
        String user = System.getProperty("skynet.user", "");
        if (!user.isEmpty()) {
            // The value must contain a colon, or substring(0, -1) throws. The phone is everything
            // before the first colon and the password everything after it, so the password may
            // itself contain colons.
            AppHost.login(user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1));
        }
        String open = System.getProperty("skynet.open", "");
        Activity top;
        if (open.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
            top = AppHost.launch(intent);
        } else if (open.contains("://")) {
            top = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(open)));
        } else {
            top = AppHost.launch(Class.forName(open).asSubclass(Activity.class));
        }
        File png = new File("target/screen.png");
        AppHost.png(png);
        // A null top is printed as "none".
        System.out.println("screen: " + (top == null ? "none" : top.getClass().getName()));
        System.out.print(AppHost.texts());
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
