/*
 * Creates NewsFragment instances with the no-argument constructor and fills their injected fields
 * through the stored MembersInjector, so get() returns a fragment whose presenter is already set.
 */
package com.alvalio.skynet.view.fragment.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsFragment_Factory implements Factory<NewsFragment> {
  private final MembersInjector<NewsFragment> newsFragmentMembersInjector;

  public NewsFragment_Factory(MembersInjector<NewsFragment> newsFragmentMembersInjector) {
    // Only checked when Java assertions are enabled.
    assert newsFragmentMembersInjector != null;
    this.newsFragmentMembersInjector = newsFragmentMembersInjector;
  }

  @Override
  public NewsFragment get() {
    // A new fragment is made per call and returned after injection.
    return MembersInjectors.injectMembers(newsFragmentMembersInjector, new NewsFragment());
  }

  public static Factory<NewsFragment> create(
      MembersInjector<NewsFragment> newsFragmentMembersInjector) {
    return new NewsFragment_Factory(newsFragmentMembersInjector);
  }
}
