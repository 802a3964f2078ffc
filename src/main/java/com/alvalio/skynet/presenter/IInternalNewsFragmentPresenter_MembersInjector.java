/*
 * Dagger members injector that sets the mOkHttp field of an IInternalNewsFragmentPresenter, asking
 * the stored provider again on each injectMembers call.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IInternalNewsFragmentPresenter_MembersInjector
    implements MembersInjector<IInternalNewsFragmentPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public IInternalNewsFragmentPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and surfaces
    // as a NullPointerException on the first injection.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<IInternalNewsFragmentPresenter> create(
      Provider<OkHttp> mOkHttpProvider) {
    return new IInternalNewsFragmentPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(IInternalNewsFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkHttp = mOkHttpProvider.get();
  }
}
