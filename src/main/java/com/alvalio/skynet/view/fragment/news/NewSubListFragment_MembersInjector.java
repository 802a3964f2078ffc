/*
 * Fills the injectable fields of a NewSubListFragment. The child-fragment injector provider is
 * passed on to DaggerFragment_MembersInjector, and the presenter is taken from its provider and
 * written into the protected presenter field. The static create builds an injector from the two
 * providers, and injectPresenter sets only the presenter.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.INewSubListFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewSubListFragment_MembersInjector implements MembersInjector<NewSubListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<INewSubListFragmentPresenter> presenterProvider;

  public NewSubListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<INewSubListFragmentPresenter> presenterProvider) {
    // These assertions only run when Java assertions are enabled.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewSubListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<INewSubListFragmentPresenter> presenterProvider) {
    return new NewSubListFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewSubListFragment instance) {
    // Rejects a null fragment up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is filled first, then the presenter, one provider call each per
    // injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Presenter-only injection with no null check; a null instance fails at the assignment.
   */
  public static void injectPresenter(
      NewSubListFragment instance, Provider<INewSubListFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
