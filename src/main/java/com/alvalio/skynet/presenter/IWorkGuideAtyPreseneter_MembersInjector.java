/*
 * Gives an IWorkGuideAtyPreseneter its mOkHttp value; the Provider is held from construction, and
 * each injectMembers call checks the target for null, then assigns provider.get().
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IWorkGuideAtyPreseneter_MembersInjector
    implements MembersInjector<IWorkGuideAtyPreseneter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public IWorkGuideAtyPreseneter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // Runs only with assertions enabled; otherwise a null provider is accepted and fails at the
    // first injection.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<IWorkGuideAtyPreseneter> create(Provider<OkHttp> mOkHttpProvider) {
    return new IWorkGuideAtyPreseneter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(IWorkGuideAtyPreseneter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkHttp = mOkHttpProvider.get();
  }
}
