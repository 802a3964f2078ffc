/*
 * View callbacks for the user center: loading, error and forced-jump hooks, and a plain string
 * success result.
 */
package com.alvalio.skynet.view.activity.center.impl;

public interface IUserCenterView {
    void showLoading();   //显示加载提示
    void hideLoading();   //隐藏加载提示
    void showFailedError(String e);  //显示失败错误
    void toNewActivity();   //强制跳转
    void Success(String data);  //显示成功信息
}
