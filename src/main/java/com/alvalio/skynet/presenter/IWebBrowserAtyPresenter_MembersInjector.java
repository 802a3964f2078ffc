/*
 * Injects mOkHttp into an IWebBrowserAtyPresenter; create and the constructor just store the
 * Provider, and each injectMembers call fetches from it and overwrites the field.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IWebBrowserAtyPresenter_MembersInjector
    implements MembersInjector<IWebBrowserAtyPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public IWebBrowserAtyPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // The assert has effect only when assertions are enabled; otherwise a null provider slips
    // through until get() is called.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<IWebBrowserAtyPresenter> create(Provider<OkHttp> mOkHttpProvider) {
    return new IWebBrowserAtyPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(IWebBrowserAtyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkHttp = mOkHttpProvider.get();
  }
}
