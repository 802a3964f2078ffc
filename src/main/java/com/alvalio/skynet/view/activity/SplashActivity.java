/*
 * Routing screen with no layout that sends the user to MainActivity when a cached "userObj" object
 * exists and to LoginActivtiy otherwise, but only while GPS is enabled. initData performs the
 * check during onCreate, and onResume repeats it on every return to the foreground. That repeat is
 * what moves on after the user comes back from the location settings screen. While GPS is off, a
 * dialog offers to open those settings or, on cancel, ends the process.
 */
package com.alvalio.skynet.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.vondear.rxtools.RxActivityTool;
import com.vondear.rxtools.RxLocationTool;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

/**
 * <p>跳转页面<p>
 */
public class SplashActivity extends InjectActivity{

    private Context context;

    @Override
    protected int layoutId() {
        return 0;
    }

    @Override
    protected void initViewsAndListener(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        context=this;
        // Presence of the cached "userObj" entry picks the target: present leads to MainActivity,
        // absent to LoginActivtiy; GPS being off blocks both and shows the dialog instead.
        if(SkynetApplication.getACache().getAsObject("userObj")!=null){
            if(!RxLocationTool.isGpsEnabled(this)){
                showDialog();
            }else {
                RxActivityTool.skipActivityAndFinish(this, MainActivity.class);
            }
        }else {
            if(!RxLocationTool.isGpsEnabled(this)){
                showDialog();
            }else {
                RxActivityTool.skipActivityAndFinish(this, LoginActivtiy.class);

            }
        }

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first launch, so this branch is evaluated
        // again then, and after each return from the settings screen.
        if(SkynetApplication.getACache().getAsObject("userObj")!=null){
            if(!RxLocationTool.isGpsEnabled(this)){
                showDialog();
            }else {
                RxActivityTool.skipActivityAndFinish(this, MainActivity.class);
                finish();
            }
        }else {
            if(!RxLocationTool.isGpsEnabled(this)){
                showDialog();
            }else {
                RxActivityTool.skipActivityAndFinish(this, LoginActivtiy.class);

            }
        }
    }

    private void showDialog() {
        // A new dialog is built on each call; the title is hidden and the message asks the user to
        // allow location access in settings.
        RxDialogSureCancel rxDialogSureCancel=new RxDialogSureCancel(this);
        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
        rxDialogSureCancel.getCancelView().setTextColor(Color.parseColor("#333333"));
        rxDialogSureCancel.getSureView().setTextColor(Color.parseColor("#333333"));
        // Touching outside dismisses the dialog without either action, leaving this screen open
        // until the next onResume check.
        rxDialogSureCancel.setCanceledOnTouchOutside(true);
        rxDialogSureCancel.getSureView().setText("开启");
        rxDialogSureCancel.setContent("智慧绥阳需要使用您的位置信息，请在设置中允许后使用");
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system location settings; request code 0 is never handled here, and
                // the next onResume re-checks GPS instead.
                rxDialogSureCancel.cancel();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent,0);
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
                // Cancel ends the whole process with System.exit(0) rather than finishing only
                // this activity.
                System.exit(0);
            }
        });
        rxDialogSureCancel.show();
    }
}
