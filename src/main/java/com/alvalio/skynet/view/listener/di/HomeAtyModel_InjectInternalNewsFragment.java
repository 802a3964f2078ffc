package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.news.InternalNewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is part of the Dagger.Android implementation.
 * <p>
 * Do not reuse these components in your application. You should only use the Dagger.Android
 * component objects themselves.
 */
@dagger.Module(subcomponents = HomeAtyModel_InjectInternalNewsFragment.InternalNewsFragmentSubcomponent.class)
public abstract class HomeAtyModel_InjectInternalNewsFragment {
  /**
   * Private constructor: Dagger reads the module and never creates it.
   */
  private HomeAtyModel_InjectInternalNewsFragment() {}

  /**
   * Registers the builder in the map keyed by InternalNewsFragment, which the dispatching injector
   * looks up.
   */
  @Binds
  @IntoMap
  @FragmentKey(InternalNewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InternalNewsFragmentSubcomponent.Builder builder);

  /**
   * FragmentScoped subcomponent; scoped bindings are kept for each injected fragment.
   */
  @FragmentScoped
  @Subcomponent
  public interface InternalNewsFragmentSubcomponent extends AndroidInjector<InternalNewsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InternalNewsFragment> {}
  }
}
