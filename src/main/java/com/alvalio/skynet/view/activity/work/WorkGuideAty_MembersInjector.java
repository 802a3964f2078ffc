/*
 * Fills the injectable fields of a WorkGuideAty from three providers held since construction. The
 * support and framework fragment injectors go through DaggerAppCompatActivity_MembersInjector, and
 * the presenter field is set directly. create is a static shortcut for the constructor, and
 * injectMWorkGuideAtyPresenter sets only the presenter field.
 */
package com.alvalio.skynet.view.activity.work;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.IWorkGuideAtyPreseneter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkGuideAty_MembersInjector implements MembersInjector<WorkGuideAty> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<IWorkGuideAtyPreseneter> mWorkGuideAtyPresenterProvider;

  public WorkGuideAty_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IWorkGuideAtyPreseneter> mWorkGuideAtyPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later when it is first used.
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert mWorkGuideAtyPresenterProvider != null;
    this.mWorkGuideAtyPresenterProvider = mWorkGuideAtyPresenterProvider;
  }

  public static MembersInjector<WorkGuideAty> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IWorkGuideAtyPreseneter> mWorkGuideAtyPresenterProvider) {
    return new WorkGuideAty_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mWorkGuideAtyPresenterProvider);
  }

  @Override
  public void injectMembers(WorkGuideAty instance) {
    // Fails fast with a clear message instead of a bare NullPointerException deeper in the calls
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // Each call asks the provider again, so whether the activity gets a shared or a new presenter
    // depends on the provider's scope.
    instance.mWorkGuideAtyPresenter = mWorkGuideAtyPresenterProvider.get();
  }

  public static void injectMWorkGuideAtyPresenter(
      WorkGuideAty instance,
      Provider<IWorkGuideAtyPreseneter> mWorkGuideAtyPresenterProvider) {
    // Unlike injectMembers, this touches neither fragment injector and does not check the instance
    // for null.
    instance.mWorkGuideAtyPresenter = mWorkGuideAtyPresenterProvider.get();
  }
}
