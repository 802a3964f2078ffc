/*
 * Checks the home tab's QR scan against a taxi driver's code. Before each scan, cameraSees writes
 * a QR image to a temporary PNG and puts its path in the system property skynet.camera.frame. The
 * tests expect the scan to stay on MainActivity and show the result as a dialog. A code for driver
 * 2 brings up a TaxiCommentDialog card, and its button leads to a CommendDialog whose comment is
 * then checked on the driver's page. The second test checks that a non-taxi link and an unknown
 * driver id show no card.
 */
package com.alvalio.skynet.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.center.CenterTexiDriverAssistActivity;
import com.alvalio.skynet.view.dialog.CommendDialog;
import com.alvalio.skynet.view.fragment.catering.traffic.TaxiCommentDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab's scan button reads a taxi's QR code (CaptureActivity), shows the driver's card and sends a comment on the driver. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaxiScanTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @After
    public void cameraOff() {
        // The frame property is cleared after every test, so the next test's scanner does not see
        // an image left over from this one.
        System.clearProperty("skynet.camera.frame");
    }

    /** Points the scanner's camera at a QR code of the text. */
    private static void cameraSees(String text) throws Exception {
        // The text is encoded as a 240 by 240 matrix. Each set module becomes a black pixel (0)
        // and every other pixel is white (0xffffff).
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
            }
        }
        // The temporary file is deleted when the JVM exits, and its absolute path is what the
        // property carries.
        File frame = File.createTempFile("frame", ".png");
        frame.deleteOnExit();
        ImageIO.write(image, "png", frame);
        System.setProperty("skynet.camera.frame", frame.getAbsolutePath());
    }

    @Test
    public void aDriversCodeShowsTheCardAndTheCommentSentIsListedOnTheDriver() throws Exception {
        // The link names driverId=2, the driver 杨师傅 with plate 贵C·T5678.
        cameraSees("http://taxi.example/SYTW?=driverId=2");
        Activity main = AppHost.click(AppHost.login("13800000001", "Abc12345"), R.id.qrcode);
        assertTrue(main instanceof MainActivity);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof TaxiCommentDialog);
        String texts = AppHost.texts();
        assertTrue(texts, texts.contains("杨师傅") && texts.contains("贵C·T5678"));

        card.findViewById(R.id.positiveButton).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof CommendDialog);
        // tvSend stays disabled until some text is entered in etCommend, and setting the text
        // enables it.
        assertFalse(box.findViewById(R.id.tvSend).isEnabled());
        String comment = "准时安全 " + System.nanoTime();
        ((TextView) box.findViewById(R.id.etCommend)).setText(comment);
        assertTrue(box.findViewById(R.id.tvSend).isEnabled());
        box.findViewById(R.id.tvSend).performClick();
        AppHost.settle();
        assertEquals("感谢您对本次服务进行评价", ShadowToast.getTextOfLatestToast());

        // the driver's page, as my comments opens it
        AppHost.launch(new Intent(main, CenterTexiDriverAssistActivity.class).putExtra("detail_id", 2L));
        assertTrue(AppHost.texts(), AppHost.texts().contains("杨师傅") && AppHost.texts().contains(comment));
    }

    @Test
    public void codesThatNameNoDriverShowNoCard() throws Exception {
        Activity main = AppHost.login("13800000001", "Abc12345");
        // The same main is reused for both scans, and only the frame changes between clicks.
        cameraSees("http://shop.example/item?id=2");
        AppHost.click(main, R.id.qrcode);
        assertFalse(ShadowDialog.getLatestDialog() instanceof TaxiCommentDialog);

        cameraSees("http://taxi.example/SYTW?=driverId=99");
        AppHost.click(main, R.id.qrcode);
        assertFalse(ShadowDialog.getLatestDialog() instanceof TaxiCommentDialog);
        // An id with no driver shows no card and gives the toast 数据解析错误null.
        assertEquals("数据解析错误null", ShadowToast.getTextOfLatestToast());
    }
}
