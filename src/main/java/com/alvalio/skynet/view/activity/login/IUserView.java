/*
 * Contract for the login screen: credential getters, loading and error feedback, a success
 * hand-off carrying user and token, and a version result. LoginActivtiy implements it.
 */
package com.alvalio.skynet.view.activity.login;

import com.alvalio.skynet.model.bean.UpdateVersionBean;
import com.alvalio.skynet.model.bean.UserBean;

public interface IUserView {

    String getUserName();

    String getPassword();

    void clearUserName();

    void clearPassword();

    /**
     * 显示出加载
     */
    void showLoading();


    /**
     * 加载完成
     */
    void hideLoading();


    /**
     * 加载成功，进入主界面
     */
    void toMainActivity(UserBean userBean, String token);


    /**
     * 显示出错信息
     */
    void showFailedError(String message);


    void onSuccess(UpdateVersionBean body);
}
