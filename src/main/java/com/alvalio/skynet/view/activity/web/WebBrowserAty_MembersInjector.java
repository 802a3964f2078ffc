/*
 * Fills a WebBrowserAty's injectable fields from four stored providers. create or the constructor
 * keeps the providers. injectMembers hands the two fragment-injector providers to the base
 * activity's injector, then takes one presenter and one login helper from their providers and
 * writes them straight into the activity's fields. The static injectPresenter and injectHelper
 * each set one field from a given provider.
 */
package com.alvalio.skynet.view.activity.web;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.IWebBrowserAtyPresenter;
import com.alvalio.skynet.util.LoginHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WebBrowserAty_MembersInjector implements MembersInjector<WebBrowserAty> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<IWebBrowserAtyPresenter> presenterProvider;

  private final Provider<LoginHelper> helperProvider;

  public WebBrowserAty_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IWebBrowserAtyPresenter> presenterProvider,
      Provider<LoginHelper> helperProvider) {
    // These checks run only when assertions are enabled, so otherwise a null provider is stored
    // and fails later at its first get().
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<WebBrowserAty> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IWebBrowserAtyPresenter> presenterProvider,
      Provider<LoginHelper> helperProvider) {
    return new WebBrowserAty_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider,
        helperProvider);
  }

  @Override
  public void injectMembers(WebBrowserAty instance) {
    // Rejecting null here gives a clear message instead of a failure partway through the
    // base-class injection below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's fragment injectors are filled before this class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // Each call takes a fresh get() from the provider, so whether two activities share one
    // presenter depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
    instance.helper = helperProvider.get();
  }

  /**
   * No null check on instance here, so a null activity throws NullPointerException at the
   * assignment.
   */
  public static void injectPresenter(
      WebBrowserAty instance, Provider<IWebBrowserAtyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectHelper(
      WebBrowserAty instance, Provider<LoginHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }
}
