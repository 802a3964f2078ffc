package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.view.impl.BaseView;

/** 评论栏Fragment接口 */
public interface ICommentBarFragmentView extends BaseView {
    /** 评论 */
    int TYPE_COMMENT = 1;
    /** 收藏 */
    int TYPE_COLLECT = 2;
    /** 点赞 */
    int TYPE_SUPPORT = 3;

    /**
     * 赞、收藏、发布评论完成
     *
     * @param type 事件类型
     */
    void onEventComplete(int type);
}
