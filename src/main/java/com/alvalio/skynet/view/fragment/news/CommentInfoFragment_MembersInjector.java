/*
 * Fills the injected fields of a CommentInfoFragment: injectMembers sets the child-fragment
 * injector held by the Dagger fragment base type, then the presenter, with both values taken from
 * providers kept since construction.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.ICommentInfoFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CommentInfoFragment_MembersInjector
    implements MembersInjector<CommentInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ICommentInfoFragmentPresenter> presenterProvider;

  public CommentInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ICommentInfoFragmentPresenter> presenterProvider) {
      // These asserts only run when Java assertions are enabled; otherwise a null provider fails
      // later, on first injection.
      assert childFragmentInjectorProvider != null;
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<CommentInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ICommentInfoFragmentPresenter> presenterProvider) {
    return new CommentInfoFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommentInfoFragment instance) {
    // Rejects a null target before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // A fresh provider call on each injection; whether fragments share the presenter depends on
    // the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field and skips the null check done by injectMembers.
   */
  public static void injectPresenter(CommentInfoFragment instance, Provider<ICommentInfoFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
