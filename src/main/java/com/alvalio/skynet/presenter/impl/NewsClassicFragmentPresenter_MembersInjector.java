/*
 * Fills the injected fields of a NewsClassicFragmentPresenter from a Provider of OkHttp.
 * injectMembers rejects a null instance and then passes the instance and the provider to
 * InjectLifecyclePresenter_MembersInjector.injectMOkHttp.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.presenter.InjectLifecyclePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsClassicFragmentPresenter_MembersInjector implements MembersInjector<NewsClassicFragmentPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public NewsClassicFragmentPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<NewsClassicFragmentPresenter> create(Provider<OkHttp> mOkHttpProvider) {
      return new NewsClassicFragmentPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(NewsClassicFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed along unresolved, leaving the lookup of OkHttp to injectMOkHttp.
    InjectLifecyclePresenter_MembersInjector.injectMOkHttp(instance, mOkHttpProvider);
  }
}
