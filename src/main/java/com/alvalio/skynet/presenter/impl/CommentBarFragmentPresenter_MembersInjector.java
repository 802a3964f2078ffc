/*
 * Fills the injectable fields of a CommentBarFragmentPresenter from two providers. The HTTP client
 * is held in the superclass and set through that class's injector helper; the login helper is set
 * directly. Each injection asks the providers again, so whether instances are shared depends on
 * how those providers are scoped.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.presenter.InjectLifecyclePresenter_MembersInjector;
import com.alvalio.skynet.util.LoginHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentBarFragmentPresenter_MembersInjector
    implements MembersInjector<CommentBarFragmentPresenter> {
  private final Provider<OkHttp> mOkHttpProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  public CommentBarFragmentPresenter_MembersInjector(
      Provider<OkHttp> mOkHttpProvider, Provider<LoginHelper> loginHelperProvider) {
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
    assert loginHelperProvider != null;
    this.loginHelperProvider = loginHelperProvider;
  }

  public static MembersInjector<CommentBarFragmentPresenter> create(
      Provider<OkHttp> mOkHttpProvider, Provider<LoginHelper> loginHelperProvider) {
    return new CommentBarFragmentPresenter_MembersInjector(mOkHttpProvider, loginHelperProvider);
  }

  @Override
  public void injectMembers(CommentBarFragmentPresenter instance) {
    // A null instance throws at once, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectLifecyclePresenter_MembersInjector.injectMOkHttp(instance, mOkHttpProvider);
    instance.loginHelper = loginHelperProvider.get();
  }

  /**
   * Sets only the login helper, for callers that inject the superclass field separately.
   */
  public static void injectLoginHelper(
      CommentBarFragmentPresenter instance, Provider<LoginHelper> loginHelperProvider) {
    instance.loginHelper = loginHelperProvider.get();
  }
}
