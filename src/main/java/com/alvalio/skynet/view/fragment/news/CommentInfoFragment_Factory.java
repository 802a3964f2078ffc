/*
 * Builds CommentInfoFragment instances for Dagger: each get call creates a new fragment through
 * its no-argument constructor and runs on it the members injector passed to the constructor or to
 * create.
 */
package com.alvalio.skynet.view.fragment.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentInfoFragment_Factory implements Factory<CommentInfoFragment> {
  private final MembersInjector<CommentInfoFragment> commentInfoFragmentMembersInjector;

  public CommentInfoFragment_Factory(
      MembersInjector<CommentInfoFragment> commentInfoFragmentMembersInjector) {
    assert commentInfoFragmentMembersInjector != null;
    this.commentInfoFragmentMembersInjector = commentInfoFragmentMembersInjector;
  }

  @Override
  public CommentInfoFragment get() {
    // The injected fragment is returned; no instance is reused across calls.
    return MembersInjectors.injectMembers(
        commentInfoFragmentMembersInjector, new CommentInfoFragment());
  }

  public static Factory<CommentInfoFragment> create(
      MembersInjector<CommentInfoFragment> commentInfoFragmentMembersInjector) {
    return new CommentInfoFragment_Factory(commentInfoFragmentMembersInjector);
  }
}
