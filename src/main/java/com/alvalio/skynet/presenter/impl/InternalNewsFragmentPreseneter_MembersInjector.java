/*
 * Supplies the OkHttp dependency of InternalNewsFragmentPreseneter by delegating to the shared
 * injectMOkHttp helper on InjectLifecyclePresenter_MembersInjector, passing the stored provider. A
 * null instance raises NullPointerException, and the provider is checked only by an assertion.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.presenter.InjectLifecyclePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalNewsFragmentPreseneter_MembersInjector
    implements MembersInjector<InternalNewsFragmentPreseneter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public InternalNewsFragmentPreseneter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<InternalNewsFragmentPreseneter> create(
      Provider<OkHttp> mOkHttpProvider) {
    return new InternalNewsFragmentPreseneter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(InternalNewsFragmentPreseneter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectLifecyclePresenter_MembersInjector.injectMOkHttp(instance, mOkHttpProvider);
  }
}
