/*
 * Assigns mOkHttp on an IWorkSubAtyPreseneter from a Provider kept since construction; create only
 * wraps the constructor, and every injectMembers call asks the provider again.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IWorkSubAtyPreseneter_MembersInjector
    implements MembersInjector<IWorkSubAtyPreseneter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public IWorkSubAtyPreseneter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // Active only when assertions are enabled; without them a null provider is stored and the
    // first injectMembers call throws NullPointerException.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<IWorkSubAtyPreseneter> create(Provider<OkHttp> mOkHttpProvider) {
    return new IWorkSubAtyPreseneter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(IWorkSubAtyPreseneter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkHttp = mOkHttpProvider.get();
  }
}
