/*
 * Supplies WorkGuideFragment instances: each get builds a fresh fragment with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.alvalio.skynet.view.activity.work;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorkGuideFragment_Factory implements Factory<WorkGuideFragment> {
  private final MembersInjector<WorkGuideFragment> workGuideFragmentMembersInjector;

  public WorkGuideFragment_Factory(MembersInjector<WorkGuideFragment> workGuideFragmentMembersInjector) {
    // Checked only when Java assertions are enabled, so a null injector may otherwise be kept
    // until get is called.
    assert workGuideFragmentMembersInjector != null;
    this.workGuideFragmentMembersInjector = workGuideFragmentMembersInjector;
  }

  @Override
  public WorkGuideFragment get() {
    return MembersInjectors.injectMembers(workGuideFragmentMembersInjector, new WorkGuideFragment());
  }

  public static Factory<WorkGuideFragment> create(MembersInjector<WorkGuideFragment> workGuideFragmentMembersInjector) {
    return new WorkGuideFragment_Factory(workGuideFragmentMembersInjector);
  }
}
