/*
 * Builds a NewsListFragment with its no-argument constructor and runs the captured members
 * injector on it before returning it. Each get() therefore yields a new fragment with its
 * presenter and child injector already set.
 */
package com.alvalio.skynet.view.fragment.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsListFragment_Factory implements Factory<NewsListFragment> {
  private final MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

  public NewsListFragment_Factory(MembersInjector<NewsListFragment> newsListFragmentMembersInjector) {
    assert newsListFragmentMembersInjector != null;
    this.newsListFragmentMembersInjector = newsListFragmentMembersInjector;
  }

  @Override
  public NewsListFragment get() {
    // The helper injects the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        newsListFragmentMembersInjector, new NewsListFragment());
  }

  public static Factory<NewsListFragment> create(
      MembersInjector<NewsListFragment> newsListFragmentMembersInjector) {
    return new NewsListFragment_Factory(newsListFragmentMembersInjector);
  }
}
