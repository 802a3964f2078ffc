/*
 * Fills the injected fields of an InjectHomeFragment: injectMembers first sets the child-fragment
 * injector held by the Dagger fragment base type, then the presenter. Both providers are kept from
 * construction and queried on each injection, so whether fragments share a presenter depends on
 * the provider passed in.
 */
package com.alvalio.skynet.view.fragment.home;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.impl.InjectHomeFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InjectHomeFragment_MembersInjector
    implements MembersInjector<InjectHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<InjectHomeFragmentPresenter> mInjectHomeFragmentPresenterProvider;

  public InjectHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InjectHomeFragmentPresenter> mInjectHomeFragmentPresenterProvider) {
      assert childFragmentInjectorProvider != null;
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
      assert mInjectHomeFragmentPresenterProvider != null;
    this.mInjectHomeFragmentPresenterProvider = mInjectHomeFragmentPresenterProvider;
  }
  
  public static MembersInjector<InjectHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InjectHomeFragmentPresenter> mInjectHomeFragmentPresenterProvider) {
    return new InjectHomeFragment_MembersInjector(childFragmentInjectorProvider, mInjectHomeFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(InjectHomeFragment instance) {
    // A null target fails right away with a NullPointerException instead of partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Assigns the protected field directly, which works because this class lives in the fragment's
    // package.
    instance.mInjectHomeFragmentPresenter = mInjectHomeFragmentPresenterProvider.get();
  }

  /**
   * Sets only the presenter, with no null check on instance, and leaves the child-fragment
   * injector untouched.
   */
  public static void injectMInjectHomeFragmentPresenter(InjectHomeFragment instance, Provider<InjectHomeFragmentPresenter> mInjectHomeFragmentPresenterProvider) {
    instance.mInjectHomeFragmentPresenter = mInjectHomeFragmentPresenterProvider.get();
  }
}
