/*
 * Builds WorkGuideAtyPresenter objects for Dagger. get() calls the no-argument constructor, then
 * hands the new object to the stored members injector so its injected fields are set before it is
 * returned. The static create method is a shorthand for the constructor.
 */
package com.alvalio.skynet.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorkGuideAtyPresenter_Factory implements Factory<WorkGuideAtyPresenter> {
  private final MembersInjector<WorkGuideAtyPresenter> workGuideAtyPresenterMembersInjector;

  public WorkGuideAtyPresenter_Factory(
      MembersInjector<WorkGuideAtyPresenter> workGuideAtyPresenterMembersInjector) {
    // This assert is checked only when Java assertions are enabled.
    assert workGuideAtyPresenterMembersInjector != null;
    this.workGuideAtyPresenterMembersInjector = workGuideAtyPresenterMembersInjector;
  }

  @Override
  public WorkGuideAtyPresenter get() {
    // Each call builds a fresh presenter; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        workGuideAtyPresenterMembersInjector, new WorkGuideAtyPresenter());
  }

  public static Factory<WorkGuideAtyPresenter> create(
      MembersInjector<WorkGuideAtyPresenter> workGuideAtyPresenterMembersInjector) {
    return new WorkGuideAtyPresenter_Factory(workGuideAtyPresenterMembersInjector);
  }
}
