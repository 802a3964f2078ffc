/*
 * Provides the injector for CommentInfoFragment: the map binding keyed by
 * CommentInfoFragment.class exposes the Builder of a fragment-scoped subcomponent, and that
 * subcomponent performs field injection on the fragment instance it is seeded with.
 */
package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.news.CommentInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module makes it a child of whichever component installs this
 * module, so it can reach that component's bindings.
 */
@Module(subcomponents = NewsInfoAtyModel_InjectCommentInfoFragment.CommentInfoFragmentSubcomponent.class)
public abstract class NewsInfoAtyModel_InjectCommentInfoFragment {
    private NewsInfoAtyModel_InjectCommentInfoFragment() {}

    /**
     * Registers the subcomponent builder in the fragment injector map.
     */
    @Binds
    @IntoMap
    @FragmentKey(CommentInfoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CommentInfoFragmentSubcomponent.Builder builder);


    /**
     * Subcomponent that injects the fragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface CommentInfoFragmentSubcomponent extends AndroidInjector<CommentInfoFragment> {
        /**
         * Inherits seeding and building from AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentInfoFragment> {
        }
    }
}
