/*
 * Fills the injected fields of a NewSubListFragmentPresenter from a Provider of OkHttp.
 * injectMembers throws on a null instance and otherwise passes the instance and the provider to
 * InjectLifecyclePresenter_MembersInjector.injectMOkHttp.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.presenter.InjectLifecyclePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSubListFragmentPresenter_MembersInjector implements MembersInjector<NewSubListFragmentPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public NewSubListFragmentPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // This only takes effect when assertions are enabled; a null provider is otherwise stored
    // unchecked.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<NewSubListFragmentPresenter> create(Provider<OkHttp> mOkHttpProvider) {
      return new NewSubListFragmentPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(NewSubListFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over unresolved; injectMOkHttp receives the instance after the null
    // check above.
    InjectLifecyclePresenter_MembersInjector.injectMOkHttp(instance, mOkHttpProvider);
  }
}
