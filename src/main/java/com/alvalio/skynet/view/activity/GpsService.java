/*
 * A started service that asks the AMap location client for a high-accuracy fix once a minute and,
 * for each successful fix, sends the longitude and latitude of the logged-in user through
 * PositionPresenter. The presenter reports back through the IPositionView methods, which here only
 * log, since the service has no screen. The client is built in onCreate, started in onStartCommand
 * and stopped and destroyed in onDestroy.
 */
package com.alvalio.skynet.view.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.PositionPresenter;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.activity.center.impl.IPositionView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Runs while the app is open: takes the device position every minute (AMap location) and, when a
 * user is logged in, reports it to the server (mobile/position/setPosition).
 */
public class GpsService extends Service implements AMapLocationListener, IPositionView {

    private static final String TAG = GpsService.class.getSimpleName();
    /**
     * 60 * 1000 ms, so one fix per minute.
     */
    private static final long INTERVAL = 60 * 1000;

    private AMapLocationClient locationClient;
    private PositionPresenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new PositionPresenter(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(INTERVAL);
        // Only the coordinates are sent, so no address lookup is requested.
        option.setNeedAddress(false);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs on every startService call; this check keeps a running client from
        // being started a second time.
        if (!locationClient.isStarted()) {
            locationClient.startLocation();
        }
        // START_STICKY asks the system to recreate the service after it kills it, so the reports
        // resume.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        // A non-zero error code marks a failed fix; it is logged and nothing is sent.
        if (location.getErrorCode() != 0) {
            Log.w(TAG, "location failed: " + location.getErrorCode() + " " + location.getErrorInfo());
            return;
        }
        // The user is read on every fix, so after a logout the reports stop without the service
        // being restarted.
        UserBean user = LoginHelper.getInstance(this).getLoginUserInfo();
        if (user != null) {
            // Longitude comes before latitude in this call.
            presenter.uplocation(user.getId(), location.getLongitude(), location.getLatitude());
        }
    }

    @Override
    public void onDestroy() {
        locationClient.stopLocation();
        locationClient.onDestroy();
        // Releases the presenter once location updates have stopped, so no later fix reaches it.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it only runs when started.
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showFailedError(String e) {
        // A failed upload is only logged; the next fix a minute later tries again.
        Log.w(TAG, "position upload failed: " + e);
    }

    @Override
    public void toNewActivity() {
    }

    @Override
    public void Success(Double longitude, Double latitude) {
        Log.d(TAG, "position sent: " + longitude + "," + latitude);
    }
}
