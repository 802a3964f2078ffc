/*
 * Supplies InternalNewsFragmentPresenter instances to Dagger. Each get call builds a new presenter
 * with its no-argument constructor and runs the stored members injector on it, so the presenter's
 * injected fields are set before it is returned. The static create method wraps a given injector
 * in a new factory.
 */
package com.alvalio.skynet.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InternalNewsFragmentPresenter_Factory implements Factory<InternalNewsFragmentPresenter> {
  private final MembersInjector<InternalNewsFragmentPresenter>
      internalNewsFragmentPresenterMembersInjector;

  public InternalNewsFragmentPresenter_Factory(
      MembersInjector<InternalNewsFragmentPresenter> internalNewsFragmentPresenterMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored and
    // fails later in get.
    assert internalNewsFragmentPresenterMembersInjector != null;
    this.internalNewsFragmentPresenterMembersInjector =
        internalNewsFragmentPresenterMembersInjector;
  }

  @Override
  public InternalNewsFragmentPresenter get() {
    // Nothing is cached, so every call returns a different presenter.
    return MembersInjectors.injectMembers(
        internalNewsFragmentPresenterMembersInjector, new InternalNewsFragmentPresenter());
  }

  public static Factory<InternalNewsFragmentPresenter> create(
      MembersInjector<InternalNewsFragmentPresenter> internalNewsFragmentPresenterMembersInjector) {
    return new InternalNewsFragmentPresenter_Factory(
        internalNewsFragmentPresenterMembersInjector);
  }
}
