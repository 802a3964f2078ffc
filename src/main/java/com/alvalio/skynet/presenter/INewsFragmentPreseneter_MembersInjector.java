/*
 * Fills the mOkHttp field of an INewsFragmentPreseneter; the constructor or create stores a
 * Provider, and each injectMembers call takes a fresh get() from it.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class INewsFragmentPreseneter_MembersInjector
    implements MembersInjector<INewsFragmentPreseneter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public INewsFragmentPreseneter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // Active only when assertions are enabled; without them a null provider is kept and the first
    // injectMembers call throws NullPointerException.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<INewsFragmentPreseneter> create(Provider<OkHttp> mOkHttpProvider) {
    return new INewsFragmentPreseneter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(INewsFragmentPreseneter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkHttp = mOkHttpProvider.get();
  }
}
