/*
 * Abstract presenter for a news sub-list fragment, tied to fragment lifecycle events, that
 * requests content for one given ClassicInfo.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.view.listener.view.INewSubListFragmentView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class INewSubListFragmentPresenter extends InjectLifecyclePresenter<INewSubListFragmentView, FragmentEvent> {
    public abstract void reqClassic(ClassicInfo classicInfo);
}
