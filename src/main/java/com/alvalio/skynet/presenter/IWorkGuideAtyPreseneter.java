/*
 * Abstract activity presenter for IWorkGuideAtyView that declares one no-argument request,
 * reqGuideInfo, for subclasses.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.IWorkGuideAtyView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public abstract class IWorkGuideAtyPreseneter extends InjectLifecyclePresenter<IWorkGuideAtyView, ActivityEvent>{

	/**
	 * 请求信息
	 */
	public abstract void reqGuideInfo();
}
