/*
 * Injects a WorkGuideFragment by handing its child fragment injector provider to
 * DaggerFragment_MembersInjector; the child fragment injector is the only member it sets.
 */
package com.alvalio.skynet.view.activity.work;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WorkGuideFragment_MembersInjector implements MembersInjector<WorkGuideFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public WorkGuideFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    // Active only with assertions enabled, so a null provider may otherwise be kept.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<WorkGuideFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new WorkGuideFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WorkGuideFragment instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
  }
}
