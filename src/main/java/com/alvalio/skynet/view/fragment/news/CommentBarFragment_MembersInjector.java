/*
 * Fills the injected fields of a CommentBarFragment: injectMembers sets the child-fragment
 * injector held by the Dagger fragment base type, then the presenter field, taking each value from
 * the providers kept at construction.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.ICommentBarFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CommentBarFragment_MembersInjector
    implements MembersInjector<CommentBarFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ICommentBarFragmentPresenter> presenterProvider;

  public CommentBarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ICommentBarFragmentPresenter> presenterProvider) {
      assert childFragmentInjectorProvider != null;
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<CommentBarFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ICommentBarFragmentPresenter> presenterProvider) {
    return new CommentBarFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommentBarFragment instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Asks the provider on each injection; whether fragments get the same presenter depends on the
    // provider supplied to create.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, with no null check on instance.
   */
  public static void injectPresenter(CommentBarFragment instance, Provider<ICommentBarFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
