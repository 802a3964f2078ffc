/*
 * Builds WorkSubAtyPreseneter objects for Dagger. get() creates the object with its no-argument
 * constructor and passes it through the stored members injector, so the returned presenter already
 * has its injected field set. create wraps the constructor.
 */
package com.alvalio.skynet.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorkSubAtyPreseneter_Factory implements Factory<WorkSubAtyPreseneter> {
  private final MembersInjector<WorkSubAtyPreseneter> workSubAtyPreseneterMembersInjector;

  public WorkSubAtyPreseneter_Factory(
      MembersInjector<WorkSubAtyPreseneter> workSubAtyPreseneterMembersInjector) {
    // This assert only fires when Java assertions are enabled at run time.
    assert workSubAtyPreseneterMembersInjector != null;
    this.workSubAtyPreseneterMembersInjector = workSubAtyPreseneterMembersInjector;
  }

  @Override
  public WorkSubAtyPreseneter get() {
    // No instance is kept, so every get() returns a new presenter.
    return MembersInjectors.injectMembers(
        workSubAtyPreseneterMembersInjector, new WorkSubAtyPreseneter());
  }

  public static Factory<WorkSubAtyPreseneter> create(
      MembersInjector<WorkSubAtyPreseneter> workSubAtyPreseneterMembersInjector) {
    return new WorkSubAtyPreseneter_Factory(workSubAtyPreseneterMembersInjector);
  }
}
