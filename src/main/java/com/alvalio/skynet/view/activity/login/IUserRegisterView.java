/*
 * Screen callbacks for user registration: loading, SMS sent, errors and navigation.
 */
package com.alvalio.skynet.view.activity.login;

/**
 * 用户注册
 */

public interface IUserRegisterView {
    void showLoading();
    void hideLoading();
    void showModel();
    void smsSendSuccess();
    void showFailedError(String message);
    void toNewActivity();
}
