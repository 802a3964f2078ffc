/*
 * A Dagger factory for InternalNewsFragmentPreseneter. Each get() creates a presenter with the
 * no-argument constructor and passes it through the members injector, which supplies the OkHttp
 * dependency that the request code reads, before returning it.
 */
package com.alvalio.skynet.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InternalNewsFragmentPreseneter_Factory
    implements Factory<InternalNewsFragmentPreseneter> {
  private final MembersInjector<InternalNewsFragmentPreseneter>
      internalNewsFragmentPreseneterMembersInjector;

  public InternalNewsFragmentPreseneter_Factory(
      MembersInjector<InternalNewsFragmentPreseneter> internalNewsFragmentPreseneterMembersInjector) {
    // A null injector is caught only when assertions are enabled.
    assert internalNewsFragmentPreseneterMembersInjector != null;
    this.internalNewsFragmentPreseneterMembersInjector =
        internalNewsFragmentPreseneterMembersInjector;
  }

  @Override
  public InternalNewsFragmentPreseneter get() {
    return MembersInjectors.injectMembers(
        internalNewsFragmentPreseneterMembersInjector, new InternalNewsFragmentPreseneter());
  }

  public static Factory<InternalNewsFragmentPreseneter> create(
      MembersInjector<InternalNewsFragmentPreseneter> internalNewsFragmentPreseneterMembersInjector) {
    return new InternalNewsFragmentPreseneter_Factory(
        internalNewsFragmentPreseneterMembersInjector);
  }
}
