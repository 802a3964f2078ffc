/*
 * A Dagger factory for InjectHomeFragmentPresenter. Each get() constructs a presenter with the
 * provided Context and then runs the members injector on it, so the OkHttp dependency, which the
 * constructor does not set, is filled in before the instance is returned. Null arguments are
 * caught only when assertions are enabled.
 */
package com.alvalio.skynet.presenter.impl;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InjectHomeFragmentPresenter_Factory implements Factory<InjectHomeFragmentPresenter> {
  private final MembersInjector<InjectHomeFragmentPresenter> injectHomeFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public InjectHomeFragmentPresenter_Factory(
      MembersInjector<InjectHomeFragmentPresenter> injectHomeFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    assert injectHomeFragmentPresenterMembersInjector != null;
    this.injectHomeFragmentPresenterMembersInjector = injectHomeFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InjectHomeFragmentPresenter get() {
    // Injection runs after construction, so the constructor cannot use the injected dependency.
    return MembersInjectors.injectMembers(
        injectHomeFragmentPresenterMembersInjector, new InjectHomeFragmentPresenter(contextProvider.get()));
  }

  public static Factory<InjectHomeFragmentPresenter> create(
      MembersInjector<InjectHomeFragmentPresenter> injectHomeFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new InjectHomeFragmentPresenter_Factory(injectHomeFragmentPresenterMembersInjector, contextProvider);
  }
}
