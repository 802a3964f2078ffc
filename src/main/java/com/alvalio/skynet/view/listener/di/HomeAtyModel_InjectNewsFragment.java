package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.news.NewsFragment;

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
@dagger.Module(subcomponents = HomeAtyModel_InjectNewsFragment.NewsFragmentSubcomponent.class)
public abstract class HomeAtyModel_InjectNewsFragment {
  /**
   * Private constructor: Dagger uses the module only through its annotations.
   */
  private HomeAtyModel_InjectNewsFragment() {}

  /**
   * Map entry for NewsFragment; without it the dispatching injector finds no factory for this
   * fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewsFragmentSubcomponent.Builder builder);

  /**
   * The FragmentScoped subcomponent that injects NewsFragment.
   */
  @FragmentScoped
  @Subcomponent
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
  }
}
