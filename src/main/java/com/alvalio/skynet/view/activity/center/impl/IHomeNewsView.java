/*
 * View callbacks for the home news screen: loading, error and forced-jump hooks, and separate
 * Success overloads for the news list and for weather data.
 */
package com.alvalio.skynet.view.activity.center.impl;

import com.alvalio.skynet.model.response.WeatherResponse;
import com.alvalio.skynet.model.response.data.HomeNewsListResponse;

public interface IHomeNewsView {
    void showLoading();   //显示加载提示
    void hideLoading();   //隐藏加载提示
    void showFailedError(String e);  //显示失败错误
    void toNewActivity();   //强制跳转
    void Success(HomeNewsListResponse.Data data);  //显示新闻页面成功信息
    void Success(WeatherResponse.Data data);  //无登录天气预报成功信息
}
