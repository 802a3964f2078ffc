package com.alvalio.skynet.view.listener.di;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.presenter.IWorkGuideAtyPreseneter;
import com.alvalio.skynet.presenter.impl.WorkGuideAtyPresenter;
import com.alvalio.skynet.view.activity.work.WorkGuideFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module for the work guide screen.
 */
@Module
public abstract class WorkGuideAtyModel {

    /**
     * Contributes an injector for the fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    public abstract WorkGuideFragment injectWorkGuideFragment();

    /**
     * Binds IWorkGuideAtyPreseneter.
     */
    @ActivityScoped
    @Binds
    public abstract IWorkGuideAtyPreseneter workGuideAtyPresenter(WorkGuideAtyPresenter presenter);

}
