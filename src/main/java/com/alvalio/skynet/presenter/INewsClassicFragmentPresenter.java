/*
 * Abstract presenter for a news classic fragment, tied to fragment lifecycle events, with one
 * parameterless classic request.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.INewsClassicFragmentView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class INewsClassicFragmentPresenter extends InjectLifecyclePresenter<INewsClassicFragmentView, FragmentEvent> {
    public abstract void reqClassic();
}
