/*
 * Fills the injected fields of an InternalNewsFragmentPresenter from a Provider of OkHttp.
 * injectMembers rejects a null instance and then passes the instance and the provider to
 * InjectLifecyclePresenter_MembersInjector.injectMOkHttp.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.presenter.InjectLifecyclePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalNewsFragmentPresenter_MembersInjector
    implements MembersInjector<InternalNewsFragmentPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public InternalNewsFragmentPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<InternalNewsFragmentPresenter> create(Provider<OkHttp> mOkHttpProvider) {
      return new InternalNewsFragmentPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(InternalNewsFragmentPresenter instance) {
    // A null instance throws NullPointerException at once, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed along rather than a resolved OkHttp, so resolving it is left
    // to injectMOkHttp.
    InjectLifecyclePresenter_MembersInjector.injectMOkHttp(instance, mOkHttpProvider);
  }
}
