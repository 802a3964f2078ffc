package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.news.NewSubListFragment;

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
@dagger.Module(subcomponents = HomeAtyModel_InjectNewSubListFragment.NewSubListFragmentSubcomponent.class)
public abstract class HomeAtyModel_InjectNewSubListFragment {
  /**
   * Private constructor: the module is never instantiated.
   */
  private HomeAtyModel_InjectNewSubListFragment() {}

  /**
   * Keys the injector factory by NewSubListFragment so the dispatching injector can find it.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewSubListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewSubListFragmentSubcomponent.Builder builder);

  /**
   * Each injected NewSubListFragment gets its own FragmentScoped subcomponent.
   */
  @FragmentScoped
  @Subcomponent
  public interface NewSubListFragmentSubcomponent extends AndroidInjector<NewSubListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewSubListFragment> {}
  }
}
