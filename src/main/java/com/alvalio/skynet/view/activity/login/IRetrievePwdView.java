/*
 * Screen callbacks for password retrieval: loading, success, errors and navigation.
 */
package com.alvalio.skynet.view.activity.login;

/**
 * 找回密码
 */

public interface IRetrievePwdView {

    void showLoading();
    void hideLoading();
    void success();
    void showFailedError(String message);
    void toNewActivity();
}
