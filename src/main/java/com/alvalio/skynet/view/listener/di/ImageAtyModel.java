/*
 * Registers ImageFragment for Dagger Android injection, so each ImageFragment injected from the
 * image activity's graph gets its own FragmentScoped subcomponent.
 */
package com.alvalio.skynet.view.listener.di;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.ImageFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ImageAtyModel {

    @FragmentScoped
    @ContributesAndroidInjector
    public abstract ImageFragment injectImageFragment();

}
