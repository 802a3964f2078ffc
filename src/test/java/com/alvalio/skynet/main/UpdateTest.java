/*
 * Drives the update check through the main screen under Robolectric. A system property sets the
 * version the server reports, and logging in or launching the main screen makes the app ask for
 * it. The offer dialog is then found among the dialogs Robolectric recorded. In one test the
 * downloaded package carries no signature, and the test expects it deleted with no intent sent
 * outside. In the other, one certificate is registered for both the installed app and the archive
 * path, and the test expects the package kept and an install intent sent.
 */
package com.alvalio.skynet.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.util.global.Constant;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen asks the server for a newer version, offers it, downloads it and keeps it only when signed like the app. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /** The package the server hands out (its name as the app saves it). */
    private final File apk = new File(Constant.TEMP_PATH, "skynet-1.1.2.apk");

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @After
    public void serverVersionBack() {
        // System properties outlive a single Robolectric test in the same JVM, so the version set
        // by a test is removed here. @After runs even when an assertion failed, so a failed test
        // still removes it.
        System.clearProperty("skynet.server.version");
    }

    /**
     * Scans every recorded dialog and keeps the last one that is an RxDialogSureCancel and still
     * showing. It returns null when there is none, which the second test uses to show no offer
     * appeared before the property was set.
     */
    private static RxDialogSureCancel offer() {
        RxDialogSureCancel offer = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof RxDialogSureCancel && d.isShowing()) {
                offer = (RxDialogSureCancel) d;
            }
        }
        return offer;
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndDroppedWhenNotSignedLikeTheApp() {
        System.setProperty("skynet.server.version", "1.2.0");
        AppHost.login("13800000001", "Abc12345");
        RxDialogSureCancel offer = offer();
        ArrayList<View> says = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitively as a substring of each view's text, so
        // exactly one view in the dialog must contain the offered version.
        offer.getWindow().getDecorView().findViewsWithText(says, "有新版本，版本号为:1.2.0", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, says.size());
        offer.getSureView().performClick();
        // Lets the download and the signature check run before the file and the outgoing intents
        // are inspected.
        AppHost.settle();
        // downloaded into the temp folder, then deleted: the server's package carries no signature of the app
        assertTrue(new File(Constant.TEMP_PATH).isDirectory());
        assertFalse(apk.exists());
        // No intent left the app, so the installer was never asked to open the deleted package.
        assertTrue(AppHost.outside.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void onlyANewerVersionIsOfferedAndAPackageSignedLikeTheAppGoesToTheInstaller() throws Exception {
        AppHost.login("13800000001", "Abc12345");
        // With the property still unset, the check made at login finds nothing newer and no offer
        // is showing.
        assertNull(offer());

        // the phone's package manager reads the app's certificate from the downloaded package too
        Signature certificate = new Signature("0123456789abcdef");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The installed package and the archive at the apk's path now report the same certificate,
        // so comparing their signatures finds them equal.
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[]{certificate};
        PackageInfo archive = new PackageInfo();
        archive.packageName = RuntimeEnvironment.getApplication().getPackageName();
        archive.signatures = new Signature[]{certificate};
        shadowOf(pm).setPackageArchiveInfo(apk.getPath(), archive);

        System.setProperty("skynet.server.version", "1.2.0");
        // Launching the main screen again makes it ask once more, now that the newer version is
        // set.
        AppHost.launch(MainActivity.class);
        offer().getSureView().performClick();
        AppHost.settle();
        assertTrue(apk.exists());
        // The first intent sent outside must be the install: typed as an Android package archive
        // and pointing at the kept file.
        Intent install = AppHost.outside.get(0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }
}
