/*
 * Fills the injected field of a WorkGuideAtyPresenter. It keeps an OkHttp provider, and for each
 * instance passed in it calls the parent presenter's injectMOkHttp step with that provider. The
 * Factory uses it right after constructing a presenter.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.presenter.InjectLifecyclePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkGuideAtyPresenter_MembersInjector
    implements MembersInjector<WorkGuideAtyPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public WorkGuideAtyPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // This assert is checked only when Java assertions are enabled, so a null provider may get
    // through without them.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<WorkGuideAtyPresenter> create(Provider<OkHttp> mOkHttpProvider) {
    return new WorkGuideAtyPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(WorkGuideAtyPresenter instance) {
    // A null instance is rejected here, before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectLifecyclePresenter_MembersInjector.injectMOkHttp(instance, mOkHttpProvider);
  }
}
