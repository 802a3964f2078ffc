/*
 * Fills the injected field of a WorkSubAtyPreseneter. For each instance it calls the parent
 * presenter's injectMOkHttp step with the stored OkHttp provider. The Factory applies it to each
 * presenter it creates.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.presenter.InjectLifecyclePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkSubAtyPreseneter_MembersInjector
    implements MembersInjector<WorkSubAtyPreseneter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public WorkSubAtyPreseneter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // This check is active only when Java assertions are enabled.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<WorkSubAtyPreseneter> create(Provider<OkHttp> mOkHttpProvider) {
    return new WorkSubAtyPreseneter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(WorkSubAtyPreseneter instance) {
    // A null target fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectLifecyclePresenter_MembersInjector.injectMOkHttp(instance, mOkHttpProvider);
  }
}
