/*
 * Builds CommentBarFragment instances for Dagger: get creates a new fragment with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.alvalio.skynet.view.fragment.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentBarFragment_Factory implements Factory<CommentBarFragment> {
  private final MembersInjector<CommentBarFragment> commentBarFragmentMembersInjector;

  public CommentBarFragment_Factory(
      MembersInjector<CommentBarFragment> commentBarFragmentMembersInjector) {
    // The assert only checks for null when Java assertions are enabled.
    assert commentBarFragmentMembersInjector != null;
    this.commentBarFragmentMembersInjector = commentBarFragmentMembersInjector;
  }

  @Override
  public CommentBarFragment get() {
    return MembersInjectors.injectMembers(
        commentBarFragmentMembersInjector, new CommentBarFragment());
  }

  public static Factory<CommentBarFragment> create(
      MembersInjector<CommentBarFragment> commentBarFragmentMembersInjector) {
    return new CommentBarFragment_Factory(commentBarFragmentMembersInjector);
  }
}
