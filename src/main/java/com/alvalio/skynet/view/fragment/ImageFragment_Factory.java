/*
 * Supplies ImageFragment instances. get constructs one with the no-argument constructor and runs
 * the stored members injector on it before returning it.
 */
package com.alvalio.skynet.view.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageFragment_Factory implements Factory<ImageFragment> {
  private final MembersInjector<ImageFragment> imageFragmentMembersInjector;

  public ImageFragment_Factory(MembersInjector<ImageFragment> imageFragmentMembersInjector) {
    assert imageFragmentMembersInjector != null;
    this.imageFragmentMembersInjector = imageFragmentMembersInjector;
  }

  @Override
  public ImageFragment get() {
    // A new fragment is made and injected on every call.
    return MembersInjectors.injectMembers(imageFragmentMembersInjector, new ImageFragment());
  }

  public static Factory<ImageFragment> create(
      MembersInjector<ImageFragment> imageFragmentMembersInjector) {
    return new ImageFragment_Factory(imageFragmentMembersInjector);
  }
}
