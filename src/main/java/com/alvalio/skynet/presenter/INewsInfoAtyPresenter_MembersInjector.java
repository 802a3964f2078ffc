/*
 * Writes an OkHttp into INewsInfoAtyPresenter's mOkHttp field; the Provider is stored once, and
 * every injectMembers call asks it again, replacing any earlier value.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class INewsInfoAtyPresenter_MembersInjector
    implements MembersInjector<INewsInfoAtyPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public INewsInfoAtyPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // Assertions are normally off at runtime, so a null provider may pass here and only fail when
    // get() is called.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<INewsInfoAtyPresenter> create(Provider<OkHttp> mOkHttpProvider) {
    return new INewsInfoAtyPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(INewsInfoAtyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkHttp = mOkHttpProvider.get();
  }
}
