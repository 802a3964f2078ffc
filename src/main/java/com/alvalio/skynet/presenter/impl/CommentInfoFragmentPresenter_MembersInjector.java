/*
 * Injects the only dependency CommentInfoFragmentPresenter needs, the HTTP client, into the field
 * declared by its superclass through that class's injector helper. The provider is asked once for
 * each injected instance.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.presenter.InjectLifecyclePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentInfoFragmentPresenter_MembersInjector
    implements MembersInjector<CommentInfoFragmentPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  public CommentInfoFragmentPresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static MembersInjector<CommentInfoFragmentPresenter> create(
      Provider<OkHttp> mOkHttpProvider) {
    return new CommentInfoFragmentPresenter_MembersInjector(mOkHttpProvider);
  }

  @Override
  public void injectMembers(CommentInfoFragmentPresenter instance) {
    // Null instances are rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectLifecyclePresenter_MembersInjector.injectMOkHttp(instance, mOkHttpProvider);
  }
}
