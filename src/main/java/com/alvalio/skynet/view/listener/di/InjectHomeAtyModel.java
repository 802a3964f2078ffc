package com.alvalio.skynet.view.listener.di;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.presenter.IInjectHomeFragmentPreseneter;
import com.alvalio.skynet.presenter.impl.InjectHomeFragmentPresenter;
import com.alvalio.skynet.view.fragment.home.InjectHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module for the inject home screen.
 */
@Module
public abstract class InjectHomeAtyModel {

    /**
     * Contributes an injector for the fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    public abstract InjectHomeFragment injectHomeFragment();

    /**
     * Binds the presenter implementation.
     */
    @ActivityScoped
    @Binds
    public abstract IInjectHomeFragmentPreseneter homeActivityPresenter(InjectHomeFragmentPresenter presenter);

}
