package com.alvalio.skynet.view.widget.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera, shows its preview on a surface in portrait and hands the preview frames
 * to a callback. It goes through android.hardware.Camera only, so where no camera can be had (as
 * under Robolectric, whose camera stand-in answers these calls) the screens still run.
 */
public class CameraManager {

    private Camera camera;
    private boolean previewing;

    public boolean isOpen() {
        return camera != null;
    }

    /**
     * The camera is opened only once. Later calls reuse it but set the surface, orientation and
     * focus again.
     */
    public void openDriver(SurfaceHolder holder, Context context) throws IOException {
        if (camera == null) {
            // Camera.open() with no id takes the first back-facing camera and returns null when
            // there is none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No camera to open");
            }
        }
        // If this throws, the camera stays open until closeDriver.
        camera.setPreviewDisplay(holder);
        // The screens are portrait while the sensor is landscape.
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // The focus mode is set only where it is listed, since setParameters throws on a mode the
        // camera lacks.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
    }

    /**
     * Starts the preview; every frame goes to the callback until stopPreview.
     */
    public void startPreview(Camera.PreviewCallback callback) {
        // The previewing flag makes a second start do nothing, so the callback is not swapped
        // during a running preview.
        if (camera != null && !previewing) {
            camera.setPreviewCallback(callback);
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // The callback is cleared before stopping.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // release also ends any running preview. The flag is reset to match, so a later
            // openDriver and startPreview begin fresh.
            camera.release();
            camera = null;
            previewing = false;
        }
    }
}
