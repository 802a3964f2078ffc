/*
 * Opens the back camera onto a SurfaceView once its surface exists. Each preview frame is kept as
 * the latest, and the capture button sends that frame, its camera and the plate-frame view to the
 * injected presenter. The presenter checks the recognition model when the screen loads and reports
 * back through onUpdate; a recognized plate comes back through onResult, which returns it as
 * "idCar" with RESULT_OK and closes the screen. The camera is opened in onResume or surfaceCreated
 * and closed in onPause.
 */
package com.alvalio.skynet.view.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.IEasyPRActivityPresenter;
import com.alvalio.skynet.view.activity.InjectActivity;
import com.alvalio.skynet.view.listener.view.IEasyPRActivityView;
import com.alvalio.skynet.view.widget.camera.CameraManager;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

/**
 * Plate recognition: the camera preview runs behind a plate frame; the capture button hands the
 * latest frame to the recognizer, and a recognized plate goes back to the caller under "idCar".
 */
public class EasyPRActivity extends InjectActivity
        implements SurfaceHolder.Callback, Camera.PreviewCallback, IEasyPRActivityView {

    @BindView(R.id.svCamera)
    protected SurfaceView mSvCamera;
    @BindView(R.id.ivPlateRect)
    protected ImageView mIvPlateRect;
    @BindView(R.id.ivCapturePhoto)
    protected ImageView ivCapturePhoto;

    @Inject
    protected IEasyPRActivityPresenter presenter;

    private CameraManager cameraManager;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
     * the camera now and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Set only by onUpdate, so capture stays refused until the presenter has reported a working
     * model.
     */
    private boolean modelReady;

    /**
     * The last preview frame and the camera that gave it, read when the capture button is tapped.
     */
    private byte[] lastFrame;
    /**
     * Kept together with lastFrame so the recognizer reads the frame with the camera that produced
     * it.
     */
    private Camera lastCamera;

    @Override
    protected int layoutId() {
        return R.layout.aty_easy_pr;
    }

    @Override
    protected void initViewsAndListener(Bundle savedInstanceState) {
        cameraManager = new CameraManager();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("车牌识别");
    }

    @Override
    protected void initData() {
        // Starts the model check; the outcome arrives later through onUpdate.
        presenter.checkAndUpdateModelFile();
    }

    @Override
    protected void initPresenter() {
        // Pairs with dropView in onDestroy, so the presenter has a view only while the screen
        // exists.
        presenter.takeView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder holder = mSvCamera.getHolder();
        // After a pause the surface can still exist, and surfaceCreated will not be called again,
        // so the camera is opened here directly.
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        // The preview is stopped before the driver is closed, so the camera is released while the
        // screen is paused.
        cameraManager.stopPreview();
        cameraManager.closeDriver();
        // The callback is removed only while still waiting for a surface; an existing surface
        // keeps it so that surfaceDestroyed can clear the flag.
        if (!hasSurface) {
            mSvCamera.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder holder) {
        // The check keeps the camera from being opened twice when both onResume and surfaceCreated
        // reach this.
        if (!cameraManager.isOpen()) {
            try {
                cameraManager.openDriver(holder, this);
                cameraManager.startPreview(this);
            } catch (Exception e) {
                // A failure to open or preview is only logged; if no frame ever arrived, capture
                // then says the camera is not ready.
                Logger.d(e.toString());
            }
        }
    }

    @OnClick(R.id.ivCapturePhoto)
    public void onClick(View v) {
        // The model is checked before the frame, so a missing model is reported even when the
        // camera works.
        if (!modelReady) {
            toast("识别模型未就绪");
        } else if (lastFrame == null) {
            toast("相机未就绪");
        } else {
            presenter.recognize(lastFrame, lastCamera, mIvPlateRect);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Every frame replaces the previous one; only the latest buffer is kept.
        lastFrame = data;
        lastCamera = camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only on the first creation while no surface was recorded.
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
        hasSurface = false;
    }

    @Override
    public void onUpdate(boolean isForce) {
        // The flag from the presenter is taken as the load result: false keeps capture blocked and
        // shows a load-failure message.
        modelReady = isForce;
        if (!isForce) {
            toast("识别模型加载失败");
        }
    }

    @Override
    public void onResult(String result) {
        Intent i = new Intent();
        // The plate text goes back to the caller under "idCar", and the screen closes straight
        // after.
        i.putExtra("idCar", result);
        setResult(Activity.RESULT_OK, i);
        finish();
    }
}
