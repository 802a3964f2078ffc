/*
 * Abstract presenter for an internal news fragment with two requests, one for list info and one
 * for banner info, each told whether it is a refresh.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.IInternalNewsFragmentView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class IInternalNewsFragmentPreseneter extends InjectLifecyclePresenter<IInternalNewsFragmentView, FragmentEvent> {
    public abstract void reqInfo(boolean isRefresh);
    public abstract void bannerReqInfo(boolean isRefresh);
}
