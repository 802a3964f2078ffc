/*
 * Fills the injectable fields of an InternalNewsFragment from two providers. One supplies the
 * child-fragment injector, which is handed on to DaggerFragment_MembersInjector. The other
 * supplies the presenter, which is written straight into the protected presenter field. The static
 * create and injectPresenter methods offer the same work without holding an instance of this
 * class.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.IInternalNewsFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InternalNewsFragment_MembersInjector implements MembersInjector<InternalNewsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IInternalNewsFragmentPresenter> presenterProvider;

  public InternalNewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IInternalNewsFragmentPresenter> presenterProvider) {
    // These assertions only run when Java assertions are enabled.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InternalNewsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IInternalNewsFragmentPresenter> presenterProvider) {
    return new InternalNewsFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InternalNewsFragment instance) {
    // A null fragment fails fast with a clear message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited child-fragment injector is set first, then this class's own presenter field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // The presenter is fetched from the provider at injection time, once per injected fragment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and skips the child-fragment injector. It has no null check, so a null
   * instance throws at the field write.
   */
  public static void injectPresenter(
      InternalNewsFragment instance, Provider<IInternalNewsFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
