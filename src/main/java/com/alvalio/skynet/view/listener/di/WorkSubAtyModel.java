package com.alvalio.skynet.view.listener.di;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.presenter.IWorkSubAtyPreseneter;
import com.alvalio.skynet.presenter.impl.WorkSubAtyPreseneter;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module for the work sub screen.
 */
@Module
public abstract class WorkSubAtyModel {

    /**
     * Binds IWorkSubAtyPreseneter.
     */
    @ActivityScoped
    @Binds
    public abstract IWorkSubAtyPreseneter workSubAtyPreseneter(WorkSubAtyPreseneter presenter);

}
