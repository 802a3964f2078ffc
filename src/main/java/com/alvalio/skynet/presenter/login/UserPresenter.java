/*
 * Handles login and version checks for the login screen. It reads the user name and password from
 * the view, calls a UserModel built in the constructor, and posts each callback to a Handler so
 * the view is updated on the thread that created the presenter. Every posted runnable first checks
 * that the view is still set, so results that arrive after onDestroy are skipped.
 */
package com.alvalio.skynet.presenter.login;

import android.os.Handler;

import com.alvalio.skynet.model.bean.UpdateVersionBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.listener.OnLoginListener;
import com.alvalio.skynet.model.listener.OnUpdateVersionInterfaceListener;
import com.alvalio.skynet.model.login.UserModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.login.IUserView;

public class UserPresenter implements BasePresenter {

    private IUserView iUserView;
    private UserModel userModel;
    /**
     * Posts to the Looper of the thread that constructs the presenter. That thread must have a
     * Looper, or the Handler constructor throws.
     */
    private Handler mHandler = new Handler();

    public UserPresenter(IUserView iUserView) {
        this.iUserView = iUserView;
        this.userModel = new UserModel();
    }

    /**
     * 登录
     *
     */
    public void login() {
        iUserView.showLoading();
        // The credentials are read from the view at the moment login is called, not cached.
        userModel.login(iUserView.getUserName(), iUserView.getPassword(), new OnLoginListener() {
            @Override
            public void loginSuccess(final UserBean user, final String token) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // This guard covers a reply that arrives after onDestroy.
                        if (iUserView == null) return;
                        /** 成功后的跳转事件*/
                        iUserView.toMainActivity(user, token);
                        iUserView.hideLoading();
                    }
                });
            }

            @Override
            public void loginFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The same guard on the failure path: a message is dropped if the view is
                        // gone.
                        if (iUserView == null) return;
                        iUserView.showFailedError(message);
                        iUserView.hideLoading();
                    }
                });
            }
        });
    }

    /**
     * Nulls the view; any result that arrives later is ignored.
     */
    public void onDestroy() {
        iUserView = null;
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

    /**
     * 检查版本更新
     * */
    public void updateVersion(final String appVersionName) {
        // showLoading runs here with no null check, so updateVersion must be called before
        // onDestroy.
        iUserView.showLoading();
        userModel.updateVersion(appVersionName, new OnUpdateVersionInterfaceListener() {
            // The no-argument success callback is left empty; the result comes through the
            // overload that takes UpdateVersionBean.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onSuccess(final UpdateVersionBean bean) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserView == null) return;
                        // The bean is handed to the view before loading is hidden.
                        iUserView.onSuccess(bean);
                        iUserView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserView == null) return;
                        iUserView.showFailedError(message);
                        iUserView.hideLoading();
                    }
                });
            }
        });
    }

}
