/*
 * Fills the injectable fields of an EasyPRActivity from three providers stored at construction.
 * injectMembers first hands the two fragment-injector providers to the DaggerAppCompatActivity
 * injector helpers, then sets the activity's presenter field from its provider. An instance is
 * obtained through create or the constructor and is then applied to each activity instance. The
 * static injectPresenter sets only the presenter field and needs no injector object.
 */
package com.alvalio.skynet.view.activity.camera;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.IEasyPRActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EasyPRActivity_MembersInjector implements MembersInjector<EasyPRActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<IEasyPRActivityPresenter> presenterProvider;

  public EasyPRActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<IEasyPRActivityPresenter> presenterProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws NullPointerException on its first get.
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EasyPRActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<IEasyPRActivityPresenter> presenterProvider) {
    return new EasyPRActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EasyPRActivity instance) {
    // A null activity is rejected before any field is touched, so no instance is ever left
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, in the same order as the providers were passed in.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // The provider is asked again on every call, so whether two activities share one presenter
    // depends on that provider's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This is the same presenter assignment as in injectMembers, but with no null check on the
   * instance.
   */
  public static void injectPresenter(
      EasyPRActivity instance, Provider<IEasyPRActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
