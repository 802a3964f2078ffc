/*
 * Abstract presenter tied to fragment lifecycle events, declaring a comment post on a news item
 * and support and collect actions, each with an isCancel flag.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.ICommentBarFragmentView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class ICommentBarFragmentPresenter extends InjectLifecyclePresenter<ICommentBarFragmentView, FragmentEvent>{
    /**
     * 发起评论
     */
    public abstract void comment(String content, long newsId, String replyTo);

    public abstract void supportNews(long newsId, boolean isCancel);

    public abstract void collectNews(long newsId, boolean isCancel);
}
