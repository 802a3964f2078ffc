/*
 * View callbacks for event screens. Besides the loading, error and forced-jump hooks, it has six
 * Success overloads told apart by their parameter lists: a paged event list with a load-more flag,
 * departments, areas with a type string, a plain operation result, task detail and task feedback.
 * A separate hook reports the feedback state.
 */
package com.alvalio.skynet.view.activity.center.impl;

import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.response.data.EventListResponse;

import java.util.List;

public interface IEventView {
    void showLoading();   //显示加载提示
    void hideLoading();   //隐藏加载提示
    void showFailedError(String e);  //显示失败错误
    void toNewActivity();   //强制跳转
    void Success(boolean ifLoadMore, EventListResponse.Data data);  //显示某事件列表
    void Success(List<DeptBean> data);  //显示部门信息
    void Success(List<AreaBean> childList, String type);  //显示地区信息
    void Success();   //操作成功，如上报
    void Success(TaskDetailBean data);  //显示获取事件成功信息
    void Success(TaskFeedbackBean data);  //显示获取反馈成功信息
    void feekbackSuccess();  //设置反馈状态
}
