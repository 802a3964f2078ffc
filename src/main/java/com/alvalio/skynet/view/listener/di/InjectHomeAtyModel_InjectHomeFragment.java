/*
 * Lets InjectHomeFragment be injected through the support-fragment injector map: the map entry
 * keyed by that fragment class points at a fragment-scoped subcomponent whose Builder serves as
 * the injector factory.
 */
package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.home.InjectHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes its Builder available to the binding below, in whatever
 * component installs this module.
 */
@Module(subcomponents = InjectHomeAtyModel_InjectHomeFragment.InjectHomeFragmentSubcomponent.class)
public abstract class InjectHomeAtyModel_InjectHomeFragment {
    private InjectHomeAtyModel_InjectHomeFragment() {}

    // Registers the subcomponent builder in the fragment injector map
    @Binds
    @IntoMap
    @FragmentKey(InjectHomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            InjectHomeFragmentSubcomponent.Builder builder);

    /**
     * Subcomponent that injects the fragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface InjectHomeFragmentSubcomponent extends AndroidInjector<InjectHomeFragment> {
        /**
         * Needs no extra methods, since AndroidInjector.Builder takes the fragment as its seed
         * instance before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InjectHomeFragment> {
        }
    }

}
