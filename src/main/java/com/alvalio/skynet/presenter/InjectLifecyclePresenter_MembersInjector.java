/*
 * Sets the mOkHttp field of any InjectLifecyclePresenter, whatever its view type T and event type
 * V, from a Provider. Instances do this through injectMembers, which rejects a null target; the
 * static injectMOkHttp does the same assignment with a provider passed on each call.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.view.impl.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectLifecyclePresenter_MembersInjector<T extends BaseView, V>
    implements MembersInjector<InjectLifecyclePresenter<T, V>> {
  private final Provider<OkHttp> mOkHttpProvider;

  public InjectLifecyclePresenter_MembersInjector(Provider<OkHttp> mOkHttpProvider) {
    // Only checked when assertions are enabled; otherwise a null provider is stored and fails at
    // the first injection.
    assert mOkHttpProvider != null;
    this.mOkHttpProvider = mOkHttpProvider;
  }

  public static <T extends BaseView,V> MembersInjector<InjectLifecyclePresenter<T, V>> create(
      Provider<OkHttp> mOkHttpProvider) {
    return new InjectLifecyclePresenter_MembersInjector<T, V>(mOkHttpProvider);
  }

  @Override
  public void injectMembers(InjectLifecyclePresenter<T, V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkHttp = mOkHttpProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance throws NullPointerException
   * on the field write.
   */
  public static <T extends BaseView, V> void injectMOkHttp(
      InjectLifecyclePresenter<T, V> instance, Provider<OkHttp> mOkHttpProvider) {
    instance.mOkHttp = mOkHttpProvider.get();
  }
}
