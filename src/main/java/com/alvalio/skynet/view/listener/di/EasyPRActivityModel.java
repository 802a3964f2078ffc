/*
 * Tells Dagger to answer every request for IEasyPRActivityPresenter with EasyPRActivityPresenter,
 * keeping one instance for the lifetime of the ActivityScoped component that installs this module.
 */
package com.alvalio.skynet.view.listener.di;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.presenter.IEasyPRActivityPresenter;
import com.alvalio.skynet.presenter.impl.EasyPRActivityPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EasyPRActivityModel {
    @ActivityScoped
    @Binds
    public abstract IEasyPRActivityPresenter easyPRActivityPresenter(EasyPRActivityPresenter presenter);
}
