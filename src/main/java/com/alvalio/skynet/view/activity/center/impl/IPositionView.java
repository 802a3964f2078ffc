/*
 * View callbacks for a position lookup, whose Success passes back longitude and latitude as boxed
 * Doubles.
 */
package com.alvalio.skynet.view.activity.center.impl;

public interface IPositionView {
    void showLoading();   //显示加载提示
    void hideLoading();   //隐藏加载提示
    void showFailedError(String e);  //显示失败错误
    void toNewActivity();   //强制跳转
    void Success(Double longitude, Double latitude);  //显示成功信息
}
