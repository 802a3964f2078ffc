/*
 * Abstract activity presenter for IWebBrowserAtyView; subclasses implement download, which takes a
 * url and receives a DownloadProgressListener.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.model.DownloadProgressListener;
import com.alvalio.skynet.view.listener.view.IWebBrowserAtyView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public abstract class IWebBrowserAtyPresenter extends
		InjectLifecyclePresenter<IWebBrowserAtyView, ActivityEvent> {

	public abstract void download(final String url, final DownloadProgressListener listener);
	
}
