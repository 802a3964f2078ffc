/*
 * Abstract activity presenter for IWorkSubAtyView; subclasses implement reqInfo, keyed by a long
 * businessId.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.IWorkSubAtyView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public abstract class IWorkSubAtyPreseneter extends InjectLifecyclePresenter<IWorkSubAtyView, ActivityEvent>{

	/**
	 * 请求信息
	 * @param businessId
	 */
	public abstract void reqInfo(final long businessId);
}
