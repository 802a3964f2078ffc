/*
 * Fills the injected fields of a ConvenienceServicesFragment from two providers: the child
 * fragment injector for its superclass, and the presenter. injectMembers sets both, while the
 * static injectPresenter sets only the presenter on an existing instance. Each call asks the
 * providers again, so the provider decides whether the instance is shared.
 */
package com.alvalio.skynet.view.fragment;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.IConvenienceServicesFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConvenienceServicesFragment_MembersInjector
    implements MembersInjector<ConvenienceServicesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IConvenienceServicesFragmentPresenter> presenterProvider;

  public ConvenienceServicesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IConvenienceServicesFragmentPresenter> presenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConvenienceServicesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IConvenienceServicesFragmentPresenter> presenterProvider) {
    return new ConvenienceServicesFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConvenienceServicesFragment instance) {
    // Rejecting null up front gives a clear message instead of a failure inside the superclass
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is filled first, then this class's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and does not check instance for null.
   */
  public static void injectPresenter(
      ConvenienceServicesFragment instance,
      Provider<IConvenienceServicesFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
