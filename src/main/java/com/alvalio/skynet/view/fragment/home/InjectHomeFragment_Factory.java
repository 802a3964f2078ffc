/*
 * Builds InjectHomeFragment instances for Dagger: get creates a new fragment with the no-argument
 * constructor and fills its injected fields through the members injector given at construction.
 */
package com.alvalio.skynet.view.fragment.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InjectHomeFragment_Factory implements Factory<InjectHomeFragment> {
  private final MembersInjector<InjectHomeFragment> injectHomeFragmentMembersInjector;

  public InjectHomeFragment_Factory(
      MembersInjector<InjectHomeFragment> injectHomeFragmentMembersInjector) {
    assert injectHomeFragmentMembersInjector != null;
    this.injectHomeFragmentMembersInjector = injectHomeFragmentMembersInjector;
  }

  @Override
  public InjectHomeFragment get() {
    // Each call returns a new, fully injected fragment; nothing is cached here.
    return MembersInjectors.injectMembers(
        injectHomeFragmentMembersInjector, new InjectHomeFragment());
  }

  public static Factory<InjectHomeFragment> create(
      MembersInjector<InjectHomeFragment> injectHomeFragmentMembersInjector) {
    return new InjectHomeFragment_Factory(injectHomeFragmentMembersInjector);
  }
}
