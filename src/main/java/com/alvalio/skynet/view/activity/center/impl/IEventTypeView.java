/*
 * View callbacks for event types; the list Success overload also carries a flag saying whether the
 * returned page is the last one.
 */
package com.alvalio.skynet.view.activity.center.impl;

import com.alvalio.skynet.model.bean.EventType;

import java.util.List;

public interface IEventTypeView {
    void showLoading();   //显示加载提示
    void hideLoading();   //隐藏加载提示
    void showFailedError(String e);  //显示失败错误
    void toNewActivity();   //强制跳转
    void Success(List<EventType> typeList, boolean isLastPage);  //显示获取成功信息
    void Success();  //显示成功信息
}
