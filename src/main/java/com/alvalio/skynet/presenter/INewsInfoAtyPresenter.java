/*
 * Abstract activity presenter for INewsInfoAtyView whose subclasses load one news item by its long
 * id.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.INewsInfoAtyView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public abstract class INewsInfoAtyPresenter extends InjectLifecyclePresenter<INewsInfoAtyView, ActivityEvent> {
	
	public abstract void newsInfo(final long id);
	
}
