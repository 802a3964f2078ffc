/*
 * Abstract presenter tied to fragment lifecycle events, declaring one comment list request keyed
 * by id, with isMore and isClassic flags.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.ICommentInfoFragmentView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class ICommentInfoFragmentPresenter extends InjectLifecyclePresenter<ICommentInfoFragmentView, FragmentEvent> {
    public abstract void commentList(long id, boolean isMore, boolean isClassic);
}
