/*
 * Fills the injectable fields of a WorkSubAty from three stored providers. The support and
 * framework fragment injectors are set through DaggerAppCompatActivity_MembersInjector, and the
 * presenter field is assigned directly from its provider. injectPreseneter sets only the presenter
 * field, skipping both the fragment injectors and the null check.
 */
package com.alvalio.skynet.view.activity.work;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.IWorkSubAtyPreseneter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkSubAty_MembersInjector implements MembersInjector<WorkSubAty> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<IWorkSubAtyPreseneter> preseneterProvider;

  public WorkSubAty_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IWorkSubAtyPreseneter> preseneterProvider) {
    // These asserts guard the providers only when Java assertions are enabled.
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert preseneterProvider != null;
    this.preseneterProvider = preseneterProvider;
  }

  public static MembersInjector<WorkSubAty> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IWorkSubAtyPreseneter> preseneterProvider) {
    // Static factory that simply forwards to the constructor, keeping the same argument order.
    return new WorkSubAty_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, preseneterProvider);
  }

  @Override
  public void injectMembers(WorkSubAty instance) {
    // Rejects a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // The presenter is fetched from its provider on every injection, so sharing between activities
    // depends on the provider's scope.
    instance.preseneter = preseneterProvider.get();
  }

  public static void injectPreseneter(
      WorkSubAty instance, Provider<IWorkSubAtyPreseneter> preseneterProvider) {
    instance.preseneter = preseneterProvider.get();
  }
}
