package com.alvalio.skynet.camera;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.camera.OCRForIDActivity;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The information-gathering form's scan button reads the ID number off the card the camera sees. */
@RunWith(RobolectricTestRunner.class)
public class IdCardOcrTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /** The user allowed the camera and storage when the app asked. */
    private static void allowCamera() {
        // Without these grants the scan button sends the user to settings instead, as the last
        // test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A white card in the screen's card frame with a line of text on it, on a dark table (480 x 640, as the screen shows it). */
    private static File card(String line) throws Exception {
        BufferedImage picture = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, 0, 480, 640);
        g.setColor(Color.WHITE);
        // The card is centred and 384 x 242: 48 + 384 + 48 = 480 across and 199 + 242 + 199 = 640
        // down.
        g.fillRect(48, 199, 384, 242);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        // The baseline at y 400 keeps the text inside the card, whose lower edge is at 441; x 62
        // leaves a 14 px margin.
        g.drawString(line, 62, 400);
        g.dispose();
        File file = File.createTempFile("card", ".png");
        ImageIO.write(picture, "png", file);
        return file;
    }

    private static String idField(Activity form) {
        return ((TextView) form.findViewById(R.id.cardid_edittext)).getText().toString();
    }

    @Test
    public void scannedCardFillsTheFormsIdNumber() throws Exception {
        allowCamera();
        Activity form = AppHost.launch(CenterInfoGatherActivity.class);
        assertTrue(AppHost.click(form, R.id.right_saomiao) instanceof OCRForIDActivity);

        // The scan screen closes itself once it reads a number, so the form is back on top.
        assertEquals(form, AppHost.camera(card("11010519491231002X")));
        assertEquals("11010519491231002X", idField(form));
    }

    @Test
    public void onlyANumberWhoseCheckDigitFitsIsTaken() throws Exception {
        allowCamera();
        Activity form = AppHost.launch(CenterInfoGatherActivity.class);
        AppHost.click(form, R.id.right_saomiao);

        // last digit wrong: not recognised, the screen goes on scanning
        assertTrue(AppHost.camera(card("110105194912310021")) instanceof OCRForIDActivity);
        // digits read just before a valid number (the card's label, say) don't hide it
        assertEquals(form, AppHost.camera(card("1211010519491231002X")));
        assertEquals("11010519491231002X", idField(form));
    }

    @Test
    public void withoutCameraPermissionTheScreenSendsTheUserToSettings() {
        Activity form = AppHost.launch(CenterInfoGatherActivity.class);
        Activity top = AppHost.click(form, R.id.right_saomiao);

        assertEquals(form, top);
        assertTrue(ShadowToast.showedToast("请在权限管理中赋予应用相机管理权限"));
        // The first intent in AppHost.outside is the app-details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppHost.outside.get(0).getAction());
        assertEquals("", idField(form));
    }
}
