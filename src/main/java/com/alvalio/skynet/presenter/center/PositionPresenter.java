/*
 * Sends a longitude and latitude pair for a user through UserModel.upLocation and reports the
 * result to IPositionView on mHandler's looper. On success the coordinates go back to the view's
 * Success; on failure the model's message goes to showFailedError; both end with hideLoading.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;

import com.alvalio.skynet.model.listener.OnPositionInterfaceListener;
import com.alvalio.skynet.model.login.UserModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IPositionView;

public class PositionPresenter implements BasePresenter {

    private Handler mHandler = new Handler();

    private IPositionView iUserCenterView;
    private UserModel userModel;

    public PositionPresenter(IPositionView iUserCenterView) {
        this.iUserCenterView = iUserCenterView;
        this.userModel = new UserModel();
    }

    // 上报经纬度
    public void uplocation(Long uid, final Double lon, final Double lat) {
        // Loading is shown on the caller's thread before the request starts; both callbacks below
        // close it.
        iUserCenterView.showLoading();
        userModel.upLocation(uid, lon, lat, new OnPositionInterfaceListener() {
            @Override
            public void onSuccess(Double lon, Double lat) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.Success(lon, lat);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    public void onDestroy() {
        // Drops the view reference held for the posted runnables.
        iUserCenterView = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        onDestroy();
    }
}
