package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.model.bean.CommentInfo;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 评论列表Fragment接口 */
public interface ICommentInfoFragmentView extends BaseView {
    /**
     * 评论列表加载完成
     *
     * @param isRefresh 是否刷新
     * @param count 评论数量
     * @param data 评论列表
     */
    void updateCommentList(boolean isRefresh, long count, ArrayList<CommentInfo> data);
}
