package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.model.bean.CommentInfo;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 新闻详情界面View接口 */
public interface INewsInfoAtyView extends BaseView {
    /**
     * 更新新闻
     *
     * @param news 当前新闻
     * @param relatedNews 相关新闻
     * @param comments 评论列表
     * @param isSupport 是否点赞
     * @param isCollection 是否收藏
     */
    void updateNews(HomeNewsInfo news,ArrayList<HomeNewsInfo> relatedNews, ArrayList<CommentInfo> comments, boolean isSupport, boolean isCollection);
}
