/*
 * Carries out user-account actions for a user-center screen through UserCenterModel: changing the
 * avatar, editing profile fields, checking in through setSign, and sending app feedback. Every
 * action except the list form of updateUserHeader shows loading, then posts the model's outcome to
 * mHandler, so IUserCenterView is updated on the looper of the thread that built the presenter.
 * Posted runnables return early once onDestroy has cleared the view. Success paths differ: profile
 * and avatar changes call toNewActivity, while check-in and feedback pass a message to Success.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;

import com.alvalio.skynet.model.listener.OnInterfaceAllMessageListener;
import com.alvalio.skynet.model.listener.OnInterfaceListener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterView;

import java.util.List;

public class UserInfoPresenter implements BasePresenter {

    /**
     * Bound to the Looper of the creating thread, like the other presenters' handlers.
     */
    private Handler mHandler = new Handler();

    private IUserCenterView iUserCenterView;
    private UserCenterModel userCenterModel;

    public UserInfoPresenter(IUserCenterView iUserCenterView) {
        this.iUserCenterView = iUserCenterView;
        this.userCenterModel = new UserCenterModel();
    }

    // 上传头像
    public void updateUserHeader(String path) {
        // Loading is shown before the single-path upload starts; toNewActivity and hideLoading
        // follow once the model reports success.
        iUserCenterView.showLoading();
        userCenterModel.updateUserHeader(path, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.toNewActivity();
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    // 上传头像集合
    public void updateUserHeader(List<String> stringList) {
        // This overload hands the whole path list to the model without showing loading or passing
        // a listener, so the view gets no result from it.
        userCenterModel.updateUserHeader(stringList);
    }

    // 修改用户信息
    public void updateInfo(Long uid, String nickName, String headPortrait, String newPassWord, String oldPassWord, int sex, String email) {
        iUserCenterView.showLoading();
        // All profile fields, both passwords included, go to the model in one call, sent as given
        // without checks here.
        userCenterModel.updateUserInfo(uid, nickName, headPortrait, newPassWord, oldPassWord, sex, email, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.toNewActivity();
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    // 签到
    public void setSign(Long uid) {
        iUserCenterView.showLoading();
        userCenterModel.setSign(uid, new OnInterfaceAllMessageListener() {
            @Override
            public void onSuccess(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        // The check-in success message comes from the model and is shown through
                        // Success unchanged.
                        iUserCenterView.Success(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    // APP反馈
    public void appFeedback(Long uid, String msgType, String message) {
        iUserCenterView.showLoading();
        userCenterModel.appFeedback(uid, msgType, message, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        // Feedback success carries no message from the model, so a fixed text is
                        // passed to Success instead.
                        iUserCenterView.Success("意见反馈成功!");
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    public void onDestroy() {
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
        // destroy calls onDestroy, so the BasePresenter lifecycle also detaches the view.
        onDestroy();
    }
}
