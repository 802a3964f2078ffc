/*
 * Sets the mOkHttp field of an INewsClassicFragmentPresenter from a Provider kept since
 * construction; create only wraps the constructor, and the provider is not asked for a value until
 * injectMembers runs.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class INewsClassicFragmentPresenter_MembersInjector
    implements MembersInjector<INewsClassicFragmentPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public INewsClassicFragmentPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<INewsClassicFragmentPresenter> create(Provider<OkHttp> mOkHttpProvider) {
    return new INewsClassicFragmentPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(INewsClassicFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkHttp = mOkHttpProvider.get();
  }
}
