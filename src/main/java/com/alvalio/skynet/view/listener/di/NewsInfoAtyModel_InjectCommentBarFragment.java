/*
 * Sets up injection for CommentBarFragment by pairing a fragment-scoped subcomponent with a map
 * entry keyed by CommentBarFragment.class, so a lookup by the fragment's class finds this
 * subcomponent's Builder as its injector factory.
 */
package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.news.CommentBarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Without this subcomponents entry the Builder parameter below could not be resolved.
 */
@Module(subcomponents = NewsInfoAtyModel_InjectCommentBarFragment.CommentBarFragmentSubcomponent.class)
public abstract class NewsInfoAtyModel_InjectCommentBarFragment {
    /**
     * Private so the holder class is never constructed; Dagger reads only its annotations.
     */
    private NewsInfoAtyModel_InjectCommentBarFragment() {}

    /**
     * Registers the subcomponent builder in the fragment injector map.
     */
    @Binds
    @IntoMap
    @FragmentKey(CommentBarFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CommentBarFragmentSubcomponent.Builder builder);


    /**
     * Subcomponent that injects the fragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface CommentBarFragmentSubcomponent extends AndroidInjector<CommentBarFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentBarFragment> {
        }
    }
}
