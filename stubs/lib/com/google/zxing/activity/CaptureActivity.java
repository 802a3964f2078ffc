// Stand-in for the zxing scanner screen com.google.zxing.activity.CaptureActivity (an app-local
// library module in the original build, not served by any registry; zxing core is served and does
// the decoding). The camera is a stand-in: its frame is the image file named by the system property
// skynet.camera.frame (set by the start command or a test, as a phone's camera would be pointed at
// a code). While the screen is in front it looks at the frame twice a second; once zxing finds a
// code in it, the code's text goes back to the caller as the extra "qrcode_result" (RESULT_OK) and
// the screen closes. Back closes it with no result.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {

    /** System property: path of the image file the stand-in camera sees. */
    private static final String FRAME_PROPERTY = "skynet.camera.frame";
    private static final String RESULT_EXTRA = "qrcode_result";
    private static final long FRAME_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    /** The last frame looked at without finding a code (path and modification time). */
    private String lastFrame;

    private final Runnable grab = new Runnable() {
        @Override
        public void run() {
            if (!scanFrame()) {
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float dp = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        View finder = new View(this);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (2 * dp), Color.GREEN);
        finder.setBackground(border);
        int side = (int) (240 * dp);
        root.addView(finder, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));

        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        lp.bottomMargin = (int) (80 * dp);
        root.addView(hint, lp);
        setContentView(root);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(grab);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(grab);
    }

    /** Looks at the camera's frame; true once a code was found and handed back. */
    private boolean scanFrame() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        String frame = file.getAbsolutePath() + "@" + file.lastModified();
        if (!file.isFile() || frame.equals(lastFrame)) {
            return false;
        }
        lastFrame = frame;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return false;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
        } catch (NotFoundException e) {
            return false;
        } finally {
            reader.reset();
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT_EXTRA, result.getText()));
        finish();
        return true;
    }
}
