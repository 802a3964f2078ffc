/*
 * Builds a new ConvenienceServicesFragmentPresenter on each get() call, passing it the Context the
 * provider returns at that time. The presenter needs no field injection, so none runs.
 */
package com.alvalio.skynet.presenter.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvenienceServicesFragmentPresenter_Factory
    implements Factory<ConvenienceServicesFragmentPresenter> {
  private final Provider<Context> contextProvider;

  public ConvenienceServicesFragmentPresenter_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConvenienceServicesFragmentPresenter get() {
    return new ConvenienceServicesFragmentPresenter(contextProvider.get());
  }

  public static Factory<ConvenienceServicesFragmentPresenter> create(
      Provider<Context> contextProvider) {
    return new ConvenienceServicesFragmentPresenter_Factory(contextProvider);
  }
}
