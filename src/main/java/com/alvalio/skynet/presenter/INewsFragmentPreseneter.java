package com.alvalio.skynet.presenter;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.view.listener.view.INewsFragmentView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Base for the news fragment presenter, bound to fragment lifecycle events for its view.
 */
public abstract class INewsFragmentPreseneter extends InjectLifecyclePresenter<INewsFragmentView, FragmentEvent>{

	/**
	 * 请求新闻信息
	 * @param page
	 * @param isShow
	 * @param info
	 */
	public abstract void reqInfo(final int page, boolean isShow, ClassicInfo info);

	/**
	 * 请求广告栏信息
	 * @param page
	 * @param isShow
	 * @param info
	 */
	public abstract void bannerReqInfo(final int page, boolean isShow, ClassicInfo info);
}
