/*
 * Drives the registration screen with three requests: sending an SMS code, a next-step check of
 * phone, code and password, and the final registration. Each request shows loading, calls a
 * UserModel that the presenter creates itself, and posts the outcome back through a Handler. A
 * success leads to a different view call at each step: smsSendSuccess, showModel or toNewActivity.
 * A failure shows the model's message. The presenter does not enforce the order of the steps; the
 * view decides when each one is called. destroy goes through onDestroy, which clears the view
 * reference.
 */
package com.alvalio.skynet.presenter.login;

import android.os.Handler;

import com.alvalio.skynet.model.listener.OnInterfaceListener;
import com.alvalio.skynet.model.login.UserModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.login.IUserRegisterView;

/**
 * 注册显示中心
 */
public class RegisterPresenter implements BasePresenter {

    private IUserRegisterView iUserRegisterView;
    private UserModel userModel;
    /**
     * This Handler binds to the Looper of the constructing thread, and each model callback is
     * posted to it before the view is touched.
     */
    private Handler mHandler = new Handler();

    public RegisterPresenter(IUserRegisterView iUserView) {
        this.iUserRegisterView = iUserView;
        this.userModel = new UserModel();
    }

    /**
     * 手机验证码
     */
    public void smsSend(String phone) {
        // Loading is shown before the request. Both outcome runnables hide it, after their own
        // view call.
        iUserRegisterView.showLoading();
        userModel.smsSend(phone, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserRegisterView.smsSendSuccess();
                        iUserRegisterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserRegisterView.showFailedError(message);
                        iUserRegisterView.hideLoading();
                    }
                });
            }
        });
    }

    /**下一步发送请求*/
    public void nextRegister(String phone, String verifycode, String pwd) {
        iUserRegisterView.showLoading();
        // The arguments are passed to the model in the order phone, verifycode, pwd.
        userModel.nextRegister(phone, verifycode, pwd, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A successful next step calls showModel.
                        iUserRegisterView.showModel();
                        iUserRegisterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                 mHandler.post(new Runnable() {
                     @Override
                     public void run() {
                         iUserRegisterView.showFailedError(message);
                         iUserRegisterView.hideLoading();
                     }
                 });
            }
        });
    }

    /** 注册发送请求*/
    public void register(String phone, String pwd, String realname, String idnumber) {
        iUserRegisterView.showLoading();
        // Registration sends the phone, the password, the real name and the ID number in that
        // order.
        userModel.register(phone, pwd, realname, idnumber, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A successful registration moves on with toNewActivity, then hides
                        // loading.
                        iUserRegisterView.toNewActivity();
                        iUserRegisterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserRegisterView.showFailedError(message);
                        iUserRegisterView.hideLoading();
                    }
                });
            }
        });
    }

    /**
     * Clears the view reference; destroy also leads here.
     */
    public void onDestroy() {
        iUserRegisterView = null;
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
