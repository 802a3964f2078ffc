/*
 * Abstract presenter for a home fragment, tied to fragment lifecycle events, with a single floor
 * info request.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.IInjectHomeFragmentView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class IInjectHomeFragmentPreseneter extends InjectLifecyclePresenter<IInjectHomeFragmentView, FragmentEvent>{
    public abstract void reqHomeFloorInfo();
}
