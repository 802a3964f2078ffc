/*
 * Creates ConvenienceServicesFragment for the dependency graph. get builds a new instance with the
 * no-argument constructor and passes it to the stored members injector, which fills its injected
 * fields before it is returned. create is the static entry that wraps a given injector.
 */
package com.alvalio.skynet.view.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConvenienceServicesFragment_Factory implements Factory<ConvenienceServicesFragment> {
  private final MembersInjector<ConvenienceServicesFragment>
      convenienceServicesFragmentMembersInjector;

  public ConvenienceServicesFragment_Factory(
      MembersInjector<ConvenienceServicesFragment> convenienceServicesFragmentMembersInjector) {
    // The check runs only when assertions are enabled. Otherwise a null injector fails later, in
    // get.
    assert convenienceServicesFragmentMembersInjector != null;
    this.convenienceServicesFragmentMembersInjector = convenienceServicesFragmentMembersInjector;
  }

  @Override
  public ConvenienceServicesFragment get() {
    // Each call returns a fresh fragment with its members already injected.
    return MembersInjectors.injectMembers(
        convenienceServicesFragmentMembersInjector, new ConvenienceServicesFragment());
  }

  public static Factory<ConvenienceServicesFragment> create(
      MembersInjector<ConvenienceServicesFragment> convenienceServicesFragmentMembersInjector) {
    return new ConvenienceServicesFragment_Factory(convenienceServicesFragmentMembersInjector);
  }
}
