/*
 * Runs a full-screen camera screen that reads an identity card number from preview frames and
 * returns it to the caller. Startup is a chain: once storage permission is held, the presenter
 * copies trained data, and onAssetCopyResult checks the camera permission and calls initSurface,
 * which opens the camera when the SurfaceView has a surface. Each preview frame goes to the
 * presenter unless a parse is already running. onParseResult either finishes with the number as
 * the idCard extra or frees the next frame for parsing; the apiInit, inParse and hasSurface flags
 * carry this state between the callbacks.
 */
package com.alvalio.skynet.view.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.IOCRForIDActivityPresenter;
import com.alvalio.skynet.util.PermissionUtils;
import com.alvalio.skynet.view.activity.InjectActivity;
import com.alvalio.skynet.view.listener.view.IOCRForIDActivityView;
import com.alvalio.skynet.view.widget.camera.CameraManager;
import com.alvalio.skynet.view.widget.camera.PreviewBorderView;
import com.orhanobut.logger.Logger;
import com.vondear.rxtools.RxBarTool;
import com.vondear.rxtools.RxIntentTool;

import javax.inject.Inject;

public class OCRForIDActivity extends InjectActivity
        implements SurfaceHolder.Callback, Camera.PreviewCallback, IOCRForIDActivityView {

    @BindView(R.id.surfaceview)
    protected SurfaceView surfaceview;
    @BindView(R.id.borderview)
    protected PreviewBorderView borderview;

    @Inject
    protected IOCRForIDActivityPresenter presenter;

    /**
     * apiInit gates initSurface; inParse keeps more than one frame from being parsed at a time.
     */
    private boolean apiInit = false;
    private boolean inParse = false;

    /**
     * This is true between surfaceCreated and surfaceDestroyed, and decides whether initSurface
     * opens the camera at once or waits for the holder callback.
     */
    private boolean hasSurface;
    private Vibrator vibrator;
    private CameraManager cameraManager;

    @Override
    protected int layoutId() {
        return R.layout.aty_ocr_for_id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is applied before super.onCreate runs.
        RxBarTool.FLAG_FULLSCREEN(this);
        super.onCreate(savedInstanceState);

        // Both checks run independently; each failing one shows a toast, finishes this activity
        // and opens the app's details settings page so the permission can be granted there.
        if (!PermissionUtils.checkCameraPermissions(this)) {
            toast("请在权限管理中赋予应用相机管理权限");
            finish();
            Intent intent = RxIntentTool.getAppDetailsSettingsIntent(this);
            startActivity(intent);
        }
        if (!PermissionUtils.checkStoragePermissions(this)) {
            toast("请在权限管理中赋予应用SD卡读写权限");
            finish();
            Intent intent = RxIntentTool.getAppDetailsSettingsIntent(this);
            startActivity(intent);
        }
    }

    @Override
    protected void initViewsAndListener(Bundle savedInstanceState) {
        if (!PermissionUtils.checkStoragePermissions(this)) {
            // Request code 100 is also used for the camera request below; a grant leads to the
            // asset copy and a denial closes the screen.
            PermissionUtils.requestPermissionsResult(this, 100, PermissionUtils.PERMISSION_STORAGE, new PermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    presenter.copyTrainedData();
                    apiInit = true;
                }

                @Override
                public void onPermissionDenied() {
                    finish();
                }
            });
        } else {
            // apiInit is set true right away; onAssetCopyResult, when it is called, overwrites it
            // with the copy outcome.
            presenter.copyTrainedData();
            apiInit = true;
        }

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Nothing happens until apiInit is true. Each call creates a fresh CameraManager; if the
     * surface already exists the camera opens now, otherwise this activity registers as holder
     * callback and surfaceCreated opens it.
     */
    private void initSurface() {
        if (apiInit) {
            cameraManager = new CameraManager();
            SurfaceView surfaceView = this.findViewById(R.id.surfaceview);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            if (hasSurface) {
                initCamera(surfaceHolder);
            } else {
                surfaceHolder.addCallback(this);
            }
        }
    }

    @Override
    public void onPause() {
        // the camera only exists once the surface has been set up
        if (cameraManager != null) {
            cameraManager.stopPreview();
            cameraManager.closeDriver();
        }
        // While no surface exists, the callback added in initSurface may still be registered, so
        // it is removed to keep surfaceCreated from opening the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = this.findViewById(R.id.surfaceview);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    /**
     * The camera opens only if it isn't already open, and preview starts with this activity
     * receiving frames through onPreviewFrame. Any failure is only logged, which leaves the screen
     * without a preview.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }

        if (!cameraManager.isOpen()) {
            try {
                cameraManager.openDriver(surfaceHolder, this);
                cameraManager.startPreview(this);
            } catch (Exception ioe) {
                Logger.d(ioe.toString());
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {
        // takeView hands the presenter this activity as its view, and lifecycle passes it the
        // lifecycle subject from the base class; presenter must already be injected here.
        presenter.takeView(this);
        presenter.lifecycle(lifecycleSubject);
    }

    /**
     * 接收到相机的预览数据
     *
     * @param data   数据
     * @param camera 相机
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        //防止重复解析身份证
        if (inParse) {
            Logger.d("解析中，请稍候");
        } else {
            // The flag is set before the presenter call and is cleared only by a failed
            // onParseResult, so frames arriving meanwhile are logged and dropped.
            inParse = true;
            Logger.d("正在解析");
            presenter.parseIDCard(data, camera);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // This guards against a repeated surfaceCreated opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is reset here; the camera itself is stopped and closed in onPause.
        hasSurface = false;
    }

    @Override
    public void onAssetCopyResult(boolean result) {
        // A failed copy finishes the screen; on success the camera permission is checked next,
        // because initSurface opens the camera.
        this.apiInit = result;
        if (result) {
            if (!PermissionUtils.checkPermissions(this, PermissionUtils.PERMISSION_CAMERA)) {
                PermissionUtils.requestPermissionsResult(this, 100, PermissionUtils.PERMISSION_CAMERA, new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        initSurface();
                    }

                    @Override
                    public void onPermissionDenied() {
                        finish();
                    }
                });
            } else {
                initSurface();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onParseResult(boolean result, String idCard) {
        // inParse takes the result. On success it stays true, so no further frame is parsed while
        // finishing; on failure it becomes false, so the next onPreviewFrame calls parseIDCard
        // again.
        this.inParse = result;
        if (result) {
            // The device vibrates for 500 ms, then the activity returns RESULT_OK with the number
            // under the idCard extra and closes.
            vibrator.vibrate(500);
            Logger.d(idCard);
            Intent i = new Intent();
            i.putExtra("idCard", idCard);
            setResult(Activity.RESULT_OK, i);
            this.finish();
        } else {
            Logger.d("解析失败");
        }
    }
}
