/*
 * Builds an InternalNewsFragment with its no-argument constructor and then fills its injected
 * fields through the stored MembersInjector, so callers get a fully injected fragment from get().
 */
package com.alvalio.skynet.view.fragment.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InternalNewsFragment_Factory implements Factory<InternalNewsFragment> {
  private final MembersInjector<InternalNewsFragment> internalNewsFragmentMembersInjector;

  public InternalNewsFragment_Factory(
      MembersInjector<InternalNewsFragment> internalNewsFragmentMembersInjector) {
    // This check only runs when Java assertions are enabled; otherwise a null injector is stored
    // and fails later in get().
    assert internalNewsFragmentMembersInjector != null;
    this.internalNewsFragmentMembersInjector = internalNewsFragmentMembersInjector;
  }

  @Override
  public InternalNewsFragment get() {
    // Each call creates a new fragment. injectMembers runs the injector on it and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        internalNewsFragmentMembersInjector, new InternalNewsFragment());
  }

  public static Factory<InternalNewsFragment> create(
      MembersInjector<InternalNewsFragment> internalNewsFragmentMembersInjector) {
    return new InternalNewsFragment_Factory(internalNewsFragmentMembersInjector);
  }
}
