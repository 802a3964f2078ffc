package com.alvalio.skynet.view.activity.center.impl;

import com.alvalio.skynet.model.bean.MessageBeanList;

/*This interface is used for the connection between model and view*/
public interface IUserCenterMessageView {
    /**
     * Loading-state callbacks shared by the message list view.
     */
    void showLoading();   //显示加载提示
    void hideLoading();   //隐藏加载提示
    void showFailedError(String e);  //显示失败错误信息
    void toNewActivity();   //强制跳转
    void Success(boolean ifLoadMore, MessageBeanList data); //显示我的消息信息
    /**
     * ifLoadMore is passed back so the view knows which list mode was active when the delete
     * finished.
     */
    void delSuccess(boolean ifLoadMore); //删除消息信息
}
