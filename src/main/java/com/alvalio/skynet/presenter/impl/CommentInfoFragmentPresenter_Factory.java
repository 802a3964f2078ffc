/*
 * Builds a new CommentInfoFragmentPresenter with its no-argument constructor on each get() call
 * and hands it to the members injector before returning it, so the HTTP client field is already
 * set when the caller gets it. create() and the constructor expect a non-null injector.
 */
package com.alvalio.skynet.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentInfoFragmentPresenter_Factory implements Factory<CommentInfoFragmentPresenter> {
  private final MembersInjector<CommentInfoFragmentPresenter> commentInfoFragmentPresenterMembersInjector;

  public CommentInfoFragmentPresenter_Factory(
      MembersInjector<CommentInfoFragmentPresenter> commentInfoFragmentPresenterMembersInjector) {
    assert commentInfoFragmentPresenterMembersInjector != null;
    this.commentInfoFragmentPresenterMembersInjector = commentInfoFragmentPresenterMembersInjector;
  }

  @Override
  public CommentInfoFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        commentInfoFragmentPresenterMembersInjector, new CommentInfoFragmentPresenter());
  }

  public static Factory<CommentInfoFragmentPresenter> create(
      MembersInjector<CommentInfoFragmentPresenter> commentInfoFragmentPresenterMembersInjector) {
    return new CommentInfoFragmentPresenter_Factory(commentInfoFragmentPresenterMembersInjector);
  }
}
