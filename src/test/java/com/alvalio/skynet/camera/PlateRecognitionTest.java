/*
 * Follows the plate screen from the person form to where recognition would start and checks each
 * point where it stops. These are the model files written under Constant.ROOT_PAHT, a toast for
 * the failed load, another when capture is tried, and an empty plate field after Back.
 */
package com.alvalio.skynet.camera;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.activity.camera.EasyPRActivity;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plate screen, opened from the person form, runs up to the native recognizer, which can't be
 * had here: the model files are put in storage, loading them fails and is reported, and no plate comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class PlateRecognitionTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    @Test
    public void plateScreenStopsAtTheMissingRecognizer() throws Exception {
        // Camera and storage are allowed before the screen opens, as for a user who accepted the
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity form = AppHost.launch(CenterInfoGatherActivity.class);
        Activity plate = AppHost.click(form, R.id.car_no_iv);

        assertTrue(plate instanceof EasyPRActivity);
        assertTrue(new File(Constant.ROOT_PAHT, "EasyPR/config/svm.xml").isFile());
        assertTrue(new File(Constant.ROOT_PAHT, "EasyPR/config/ann.xml").isFile());
        assertEquals("识别模型加载失败", ShadowToast.getTextOfLatestToast());

        // A blank 480 x 640 picture is enough here: nothing is meant to be recognised, and only
        // the capture path is exercised.
        File picture = File.createTempFile("street", ".png");
        ImageIO.write(new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB), "png", picture);
        AppHost.camera(picture);
        // Capture keeps the plate screen on top and reports the model as not ready.
        assertEquals(plate, AppHost.click(plate, R.id.ivCapturePhoto));
        assertEquals("识别模型未就绪", ShadowToast.getTextOfLatestToast());

        plate.onBackPressed();
        // Back returns to the same form instance, whose plate field must still be empty.
        assertEquals(form, AppHost.settle());
        assertEquals("", ((TextView) form.findViewById(R.id.platenumber_edittext)).getText().toString());
    }
}
