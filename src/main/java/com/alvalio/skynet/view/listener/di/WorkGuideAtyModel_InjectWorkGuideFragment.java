/*
 * Makes WorkGuideFragment injectable: the map entry keyed by the fragment's class resolves to this
 * fragment-scoped subcomponent's Builder, which creates the injector for each fragment instance.
 */
package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.activity.work.WorkGuideFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the installing component, so WorkGuideFragment
 * can also receive activity-scoped bindings from it.
 */
@Module(subcomponents = WorkGuideAtyModel_InjectWorkGuideFragment.WorkGuideFragmentSubcomponent.class)
public abstract class WorkGuideAtyModel_InjectWorkGuideFragment {
    private WorkGuideAtyModel_InjectWorkGuideFragment() {}

    // Registers the subcomponent builder in the fragment injector map
    @Binds
    @IntoMap
    @FragmentKey(WorkGuideFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            WorkGuideFragmentSubcomponent.Builder builder);

    /**
     * Subcomponent that injects the fragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface WorkGuideFragmentSubcomponent extends AndroidInjector<WorkGuideFragment> {
        /**
         * No members are needed; the parent builder type already seeds the fragment and builds the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkGuideFragment> {
        }
    }
}
