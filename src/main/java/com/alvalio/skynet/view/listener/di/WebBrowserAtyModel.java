package com.alvalio.skynet.view.listener.di;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.presenter.IWebBrowserAtyPresenter;
import com.alvalio.skynet.presenter.impl.WebBrowserAtyPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module for the web browser screen.
 */
@Module
public abstract class WebBrowserAtyModel {

    /**
     * Binds the presenter implementation.
     */
    @ActivityScoped
    @Binds
    public abstract IWebBrowserAtyPresenter webBrowserAtyPresenter(WebBrowserAtyPresenter presenter);

}
