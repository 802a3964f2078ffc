/*
 * A Dagger factory that builds a new EasyPRActivityPresenter on each get() and passes it the
 * Context from the injected provider; the constructor rejects a null provider only when assertions
 * are enabled.
 */
package com.alvalio.skynet.presenter.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasyPRActivityPresenter_Factory implements Factory<EasyPRActivityPresenter> {
  private final Provider<Context> mContextProvider;

  public EasyPRActivityPresenter_Factory(Provider<Context> mContextProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public EasyPRActivityPresenter get() {
    return new EasyPRActivityPresenter(mContextProvider.get());
  }

  public static Factory<EasyPRActivityPresenter> create(Provider<Context> mContextProvider) {
    return new EasyPRActivityPresenter_Factory(mContextProvider);
  }
}
