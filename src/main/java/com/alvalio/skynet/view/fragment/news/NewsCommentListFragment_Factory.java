/*
 * Makes NewsCommentListFragment objects for injection by calling the no-argument constructor and
 * then passing the new object through the stored MembersInjector, which fills its fields before
 * get() returns it.
 */
package com.alvalio.skynet.view.fragment.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsCommentListFragment_Factory implements Factory<NewsCommentListFragment> {
  private final MembersInjector<NewsCommentListFragment> newsCommentListFragmentMembersInjector;

  public NewsCommentListFragment_Factory(
      MembersInjector<NewsCommentListFragment> newsCommentListFragmentMembersInjector) {
    // Only evaluated when Java assertions are enabled.
    assert newsCommentListFragmentMembersInjector != null;
    this.newsCommentListFragmentMembersInjector = newsCommentListFragmentMembersInjector;
  }

  @Override
  public NewsCommentListFragment get() {
    // Creates a new fragment on every call; MembersInjectors.injectMembers returns the same object
    // after injection.
    return MembersInjectors.injectMembers(
        newsCommentListFragmentMembersInjector, new NewsCommentListFragment());
  }

  public static Factory<NewsCommentListFragment> create(
      MembersInjector<NewsCommentListFragment> newsCommentListFragmentMembersInjector) {
    return new NewsCommentListFragment_Factory(newsCommentListFragmentMembersInjector);
  }
}
