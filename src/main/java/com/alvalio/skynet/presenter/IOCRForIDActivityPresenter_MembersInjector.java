/*
 * Supplies IOCRForIDActivityPresenter with its mOkHttp field; a Provider is held from
 * construction, and injectMembers rejects a null target before asking the provider for a value.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IOCRForIDActivityPresenter_MembersInjector
    implements MembersInjector<IOCRForIDActivityPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public IOCRForIDActivityPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // Only checked with assertions enabled; otherwise a null provider is stored and the first
    // injection throws NullPointerException.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<IOCRForIDActivityPresenter> create(
      Provider<OkHttp> mOkHttpProvider) {
    return new IOCRForIDActivityPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(IOCRForIDActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkHttp = mOkHttpProvider.get();
  }
}
