/*
 * Abstract presenter, a separate type from the Preseneter spelling, declaring one parameterless
 * classic request for an internal news fragment.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.IInternalNewsFragmentView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class IInternalNewsFragmentPresenter extends InjectLifecyclePresenter<IInternalNewsFragmentView, FragmentEvent> {
    public abstract void reqClassic();
}
