package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.view.adapter.NewsAdapter;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 全网新闻 */
public interface INewsFragmentView extends BaseView {
    /**
     * 更新新闻列表
     *
     * @param data 新闻列表
     * @param isRefresh 是否刷新
     */
    void updateNews(ArrayList<NewsAdapter.News> data, boolean isRefresh);
}
