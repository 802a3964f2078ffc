/*
 * Supplies NewSubListFragmentPresenter instances to Dagger. Each get call constructs a new
 * presenter and runs the stored members injector on it before returning it, so its injected fields
 * are already set. The static create method wraps an injector in a new factory.
 */
package com.alvalio.skynet.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewSubListFragmentPresenter_Factory implements Factory<NewSubListFragmentPresenter> {
  private final MembersInjector<NewSubListFragmentPresenter> newSubListFragmentPresenterMembersInjector;

  public NewSubListFragmentPresenter_Factory(
      MembersInjector<NewSubListFragmentPresenter> newSubListFragmentPresenterMembersInjector) {
    // This check applies only when assertions are enabled; otherwise a null injector fails later,
    // inside get.
    assert newSubListFragmentPresenterMembersInjector != null;
    this.newSubListFragmentPresenterMembersInjector =
        newSubListFragmentPresenterMembersInjector;
  }

  @Override
  public NewSubListFragmentPresenter get() {
    // No instance is kept, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(
        newSubListFragmentPresenterMembersInjector, new NewSubListFragmentPresenter());
  }

  public static Factory<NewSubListFragmentPresenter> create(
      MembersInjector<NewSubListFragmentPresenter> newSubListFragmentPresenterMembersInjector) {
    return new NewSubListFragmentPresenter_Factory(newSubListFragmentPresenterMembersInjector);
  }
}
