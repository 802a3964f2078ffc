package com.alvalio.skynet.view.activity.catering;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baoyz.actionsheet.ActionSheet;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.view.activity.BaseActivity;

/**
 * Base of the map screens. ActionSheet() offers the 110/112/119 report: the choice is reported
 * with the user's position through MerchantProvider's alarm call, then the dialer opens with
 * the number.
 */
public class ReportBaseActivity extends BaseActivity {
    private static final String TAG = ReportBaseActivity.class.getName();

    private AMapLocationClient reportLocationClient;
    /**
     * Latest good fix; null until the first one arrives.
     */
    private AMapLocation reportLocation;
    /**
     * Alarm type chosen before any fix arrived; it is reported with the next location answer, or
     * after REPORT_WAIT_MS without a position if no answer comes.
     */
    private String pendingAlarmType;
    private static final long REPORT_WAIT_MS = 5000;
    private final Handler reportHandler = new Handler();
    /**
     * Runs from the timer, from a location answer or from onDestroy, and clears the type after
     * sending, so one pick reports once whichever run comes first.
     */
    private final Runnable reportPending = new Runnable() {
        @Override
        public void run() {
            if (pendingAlarmType != null) {
                report(pendingAlarmType, reportLocation);
                pendingAlarmType = null;
            }
        }
    };

    /**
     * Shows the report sheet and starts a one-shot location, so the position is known by the time
     * a number is picked.
     */
    public void ActionSheet() {
        // Started before the sheet shows so the fix can arrive while the user chooses; every call
        // asks for a new one-shot fix.
        startReportLocation();
        // The ActionSheet library reads its style from the activity theme.
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("110", "112", "119")
                .setCancelableOnTouchOutside(true)
                .setListener(reportSheetListener).show();
    }

    private ActionSheet.ActionSheetListener reportSheetListener = new ActionSheet.ActionSheetListener() {
        @Override
        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

        }

        @Override
        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
            String phoneNumber;
            String alarmType;
            // Index follows the order of setOtherButtonTitles: 0 is 110, 1 is 112, 2 is 119.
            switch (index) {
                case 1:
                    phoneNumber = "112";
                    alarmType = MerchantProvider.ALARM_112;
                    break;
                case 2:
                    phoneNumber = "119";
                    alarmType = MerchantProvider.ALARM_119;
                    break;
                default:
                    phoneNumber = "110";
                    alarmType = MerchantProvider.ALARM_110;
                    break;
            }
            // A second pick while one is pending replaces the type; the first run to fire sends
            // it, and later runs find nothing pending.
            if (reportLocation != null) {
                report(alarmType, reportLocation);
            } else {
                pendingAlarmType = alarmType;
                reportHandler.postDelayed(reportPending, REPORT_WAIT_MS);
            }
            // ACTION_DIAL only fills in the number, so the user still presses call and no call
            // permission is needed; it opens whether or not the report has gone out yet.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            // Without a dialer on the device, nothing is started instead of throwing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    };

    private void startReportLocation() {
        if (reportLocationClient == null) {
            reportLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One answer per startLocation call, so the client stops by itself after it.
            option.setOnceLocation(true);
            reportLocationClient.setLocationOption(option);
            reportLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // An error code of 0 marks a good fix; a failed answer keeps the previous good
                    // fix, if any.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        reportLocation = aMapLocation;
                    } else if (aMapLocation != null) {
                        Log.e(TAG, "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                    }
                    // A pending alarm goes out with this answer.
                    if (pendingAlarmType != null) {
                        // The timer is cancelled so that this answer decides: the new fix, an
                        // older one, or null if none ever came.
                        reportHandler.removeCallbacks(reportPending);
                        reportPending.run();
                    }
                }
            });
        }
        reportLocationClient.startLocation();
    }

    /**
     * location may be null: the alarm is then sent with 0 coordinates and no address.
     */
    private void report(String alarmType, AMapLocation location) {
        // With a null location the coordinates go out as 0, 0.
        MerchantProvider.getInstance(this).whistleBlowing(getUserId_2(), alarmType,
                location != null ? location.getLongitude() : 0, location != null ? location.getLatitude() : 0,
                location != null ? location.getAddress() : null, new ProviderCallback() {
                    @Override
                    public void callback(Object obj) {
                        if (obj instanceof BaseResponse && ((BaseResponse) obj).isSusccess()) {
                            Toast.makeText(mContext, "已上报您的位置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A report still waiting for a position goes out now.
        reportHandler.removeCallbacks(reportPending);
        reportPending.run();
        // Released after the pending report has gone out; nulled so a later startReportLocation
        // builds a new client.
        if (reportLocationClient != null) {
            reportLocationClient.stopLocation();
            reportLocationClient.onDestroy();
            reportLocationClient = null;
        }
        super.onDestroy();
    }
}
