package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.news.NewsListFragment;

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
@dagger.Module(subcomponents = HomeAtyModel_InjectNewsListFragment.NewsListFragmentSubcomponent.class)
public abstract class HomeAtyModel_InjectNewsListFragment {
  /**
   * Private constructor: the module is never instantiated.
   */
  private HomeAtyModel_InjectNewsListFragment() {}

  /**
   * Map entry keyed by NewsListFragment for the dispatching fragment injector.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewsListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewsListFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings in this subcomponent, such as the news presenter, exist once per fragment.
   */
  @FragmentScoped
  @Subcomponent
  public interface NewsListFragmentSubcomponent extends AndroidInjector<NewsListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsListFragment> {}
  }
}
