/*
 * Produces NewSubListFragment instances by calling the no-argument constructor and then running
 * the stored MembersInjector on the new object, so every fragment from get() has its presenter
 * set.
 */
package com.alvalio.skynet.view.fragment.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewSubListFragment_Factory implements Factory<NewSubListFragment> {
  private final MembersInjector<NewSubListFragment> newSubListFragmentMembersInjector;

  public NewSubListFragment_Factory(
      MembersInjector<NewSubListFragment> newSubListFragmentMembersInjector) {
    // Only checked when Java assertions are enabled.
    assert newSubListFragmentMembersInjector != null;
    this.newSubListFragmentMembersInjector = newSubListFragmentMembersInjector;
  }

  @Override
  public NewSubListFragment get() {
    // A fresh fragment is made per call; injectMembers returns that same instance after filling
    // it.
    return MembersInjectors.injectMembers(
        newSubListFragmentMembersInjector, new NewSubListFragment());
  }

  public static Factory<NewSubListFragment> create(
      MembersInjector<NewSubListFragment> newSubListFragmentMembersInjector) {
    return new NewSubListFragment_Factory(newSubListFragmentMembersInjector);
  }
}
