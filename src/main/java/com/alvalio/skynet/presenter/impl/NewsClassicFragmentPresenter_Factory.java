/*
 * Supplies NewsClassicFragmentPresenter instances to Dagger. Each get call constructs a new
 * presenter and runs the stored members injector on it, so its injected fields are set before it
 * is returned. The static create method wraps a given injector in a new factory.
 */
package com.alvalio.skynet.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsClassicFragmentPresenter_Factory implements Factory<NewsClassicFragmentPresenter> {
  private final MembersInjector<NewsClassicFragmentPresenter> newsClassicFragmentPresenterMembersInjector;

  public NewsClassicFragmentPresenter_Factory(
      MembersInjector<NewsClassicFragmentPresenter> newsClassicFragmentPresenterMembersInjector) {
    // This is enforced only with assertions enabled; otherwise a null injector fails later, inside
    // get.
    assert newsClassicFragmentPresenterMembersInjector != null;
    this.newsClassicFragmentPresenterMembersInjector =
        newsClassicFragmentPresenterMembersInjector;
  }

  @Override
  public NewsClassicFragmentPresenter get() {
    // Every call builds and injects a new presenter; none is reused.
    return MembersInjectors.injectMembers(
        newsClassicFragmentPresenterMembersInjector, new NewsClassicFragmentPresenter());
  }

  public static Factory<NewsClassicFragmentPresenter> create(
      MembersInjector<NewsClassicFragmentPresenter> newsClassicFragmentPresenterMembersInjector) {
    return new NewsClassicFragmentPresenter_Factory(newsClassicFragmentPresenterMembersInjector);
  }
}
