/*
 * Creates a new CommentBarFragmentPresenter on each get() call and runs the members injector on it
 * before returning it, so the login helper and HTTP client are set by the time a caller receives
 * the presenter. The injector passed to the constructor or to create() must not be null.
 */
package com.alvalio.skynet.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentBarFragmentPresenter_Factory implements Factory<CommentBarFragmentPresenter> {
  private final MembersInjector<CommentBarFragmentPresenter> commentBarFragmentPresenterMembersInjector;

  public CommentBarFragmentPresenter_Factory(
      MembersInjector<CommentBarFragmentPresenter> commentBarFragmentPresenterMembersInjector) {
    assert commentBarFragmentPresenterMembersInjector != null;
    this.commentBarFragmentPresenterMembersInjector = commentBarFragmentPresenterMembersInjector;
  }

  @Override
  public CommentBarFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        commentBarFragmentPresenterMembersInjector, new CommentBarFragmentPresenter());
  }

  public static Factory<CommentBarFragmentPresenter> create(
      MembersInjector<CommentBarFragmentPresenter> commentBarFragmentPresenterMembersInjector) {
    return new CommentBarFragmentPresenter_Factory(commentBarFragmentPresenterMembersInjector);
  }
}
