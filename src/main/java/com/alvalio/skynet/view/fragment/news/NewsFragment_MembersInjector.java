/*
 * Fills an injected NewsFragment's fields from two providers. The child-fragment injector field is
 * handed to the shared DaggerFragment helper, and the presenter field is assigned directly. The
 * constructor or create() captures both providers once, and injectMembers can then be run on each
 * new fragment. The static injectPresenter sets only the presenter field.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.INewsClassicFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<INewsClassicFragmentPresenter> presenterProvider;

  public NewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<INewsClassicFragmentPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and only shows up when injectMembers uses it.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<INewsClassicFragmentPresenter> presenterProvider) {
    return new NewsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Null is rejected before any field is written, so a fragment is never left half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a value, so the helper performs the lookup for the
    // inherited child-fragment injector field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // get() is called on every injection, so whether fragments share one presenter depends only on
    // how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, with no null check on instance.
   */
  public static void injectPresenter(
      NewsFragment instance, Provider<INewsClassicFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
