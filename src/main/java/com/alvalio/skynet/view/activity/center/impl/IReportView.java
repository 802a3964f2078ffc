package com.alvalio.skynet.view.activity.center.impl;

/**
 * View contract for report submission, with a single no-argument success callback.
 */
public interface IReportView {
    void showLoading();   //显示加载提示
    void hideLoading();   //隐藏加载提示
    void showFailedError(String e);  //显示失败错误
    void toNewActivity();   //强制跳转
    void Success();  //提交成功
}
