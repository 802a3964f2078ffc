/*
 * Sets the injected fields of a NewsListFragment from two providers. The child-fragment injector
 * is assigned through the shared DaggerFragment helper, and the presenter field is set directly.
 * The providers are fixed when the injector is built, and injectMembers applies them to each
 * fragment passed in. The static injectPreseneter fills only the presenter field.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.INewsFragmentPreseneter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<INewsFragmentPreseneter> preseneterProvider;

  public NewsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<INewsFragmentPreseneter> preseneterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert preseneterProvider != null;
    this.preseneterProvider = preseneterProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<INewsFragmentPreseneter> preseneterProvider) {
    return new NewsListFragment_MembersInjector(childFragmentInjectorProvider, preseneterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The check happens before any assignment, so a null fragment causes no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider rather than an instance and fills the inherited
    // child-fragment injector field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // The provider is asked on each injection, so instance sharing follows the presenter binding's
    // scope.
    instance.preseneter = preseneterProvider.get();
  }

  /**
   * Writes only the presenter field and does not guard against a null instance.
   */
  public static void injectPreseneter(
      NewsListFragment instance, Provider<INewsFragmentPreseneter> preseneterProvider) {
    instance.preseneter = preseneterProvider.get();
  }
}
