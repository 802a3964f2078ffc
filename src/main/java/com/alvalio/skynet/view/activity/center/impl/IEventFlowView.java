/*
 * View callbacks for event-flow screens: loading, error and forced-jump hooks, plus two Success
 * overloads, one for list data and one for an uploaded id.
 */
package com.alvalio.skynet.view.activity.center.impl;

import com.alvalio.skynet.model.response.data.EventFlowListResponse;

public interface IEventFlowView {
    void showLoading();   //显示加载提示
    void hideLoading();   //隐藏加载提示
    void showFailedError(String e);  //显示失败错误
    void toNewActivity();   //强制跳转
    void Success(EventFlowListResponse.Data data);  //显示获取成功信息
    void Success(String id);  //上传成功信息
}
