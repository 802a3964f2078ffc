/*
 * Supplies the OkHttp dependency of InjectHomeFragmentPresenter by delegating to the shared
 * injectMOkHttp helper on InjectLifecyclePresenter_MembersInjector, passing the stored provider. A
 * null instance raises NullPointerException before anything is injected.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.presenter.InjectLifecyclePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectHomeFragmentPresenter_MembersInjector
    implements MembersInjector<InjectHomeFragmentPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public InjectHomeFragmentPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<InjectHomeFragmentPresenter> create(Provider<OkHttp> mOkHttpProvider) {
      return new InjectHomeFragmentPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(InjectHomeFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same helper serves each presenter built on InjectLifecyclePresenter, so the field is
    // filled in one place.
    InjectLifecyclePresenter_MembersInjector.injectMOkHttp(instance, mOkHttpProvider);
  }
}
