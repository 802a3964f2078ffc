/*
 * Injects a NewsCommentListFragment. It has no presenter field, so the only work is passing the
 * child-fragment injector provider on to DaggerFragment_MembersInjector after a null check.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewsCommentListFragment_MembersInjector implements MembersInjector<NewsCommentListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public NewsCommentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    // Only checked when Java assertions are enabled.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<NewsCommentListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new NewsCommentListFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NewsCommentListFragment instance) {
    // A null fragment is rejected with a descriptive NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
  }
}
