/*
 * View callbacks for info-gathering lists; the single Success callback passes the page data
 * together with a load-more flag.
 */
package com.alvalio.skynet.view.activity.center.impl;

import com.alvalio.skynet.model.response.data.InfoGatherListResponse;

public interface IInfoGatherView {
    void showLoading();   //显示加载提示
    void hideLoading();   //隐藏加载提示
    void showFailedError(String e);  //显示失败错误
    void toNewActivity();   //强制跳转
    void Success(boolean ifLoadMore, InfoGatherListResponse.Data data);  //显示成功信息
}
