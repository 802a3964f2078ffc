/*
 * Handles password recovery in two requests: sending an SMS code to an existing user, then
 * submitting the phone, SMS code and new password. Both go through a UserModel built in the
 * constructor, and their results are posted through a Handler to the view. Success calls success
 * or toNewActivity, and failure calls showFailedError; every branch then hides loading. destroy
 * and onDestroy clear the view reference.
 */
package com.alvalio.skynet.presenter.login;

import android.os.Handler;

import com.alvalio.skynet.model.listener.OnInterfaceListener;
import com.alvalio.skynet.model.login.UserModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.login.IRetrievePwdView;

public class RetrievePwdPreseneter implements BasePresenter {

    private IRetrievePwdView iRetrievePwdView;
    private UserModel userModel;
    /**
     * Created with no arguments, so it posts to the Looper of the thread that builds the
     * presenter.
     */
    private Handler mHandler = new Handler();

    public RetrievePwdPreseneter(IRetrievePwdView iUserView) {
        this.iRetrievePwdView = iUserView;
        this.userModel = new UserModel();
    }

    /**
     * 发送验证码 找回密码
     *
     */
    public void smsSendExistUser(final String phone) {
        // The loading indicator appears before the request and is hidden in whichever callback
        // arrives.
        iRetrievePwdView.showLoading();
        userModel.smsSendExistUser(phone, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // success is called on the view once the code is sent.
                        iRetrievePwdView.success();
                        iRetrievePwdView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iRetrievePwdView.showFailedError(message);
                        iRetrievePwdView.hideLoading();
                    }
                });
            }
        });
    }
    /**
     * 发送密码
     *
     */
    public void retrievePwd(final String phone, final String smscode, final String pwd) {
        iRetrievePwdView.showLoading();
        // The phone, SMS code and new password are passed in that order.
        userModel.retrievePwd(phone, smscode, pwd, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // After a successful reset the view moves on with toNewActivity.
                        iRetrievePwdView.toNewActivity();
                        iRetrievePwdView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iRetrievePwdView.showFailedError(message);
                        iRetrievePwdView.hideLoading();
                    }
                });
            }
        });
    }

    /**
     * Drops the view reference; destroy calls this.
     */
    public void onDestroy() {
        iRetrievePwdView = null;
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
