/*
 * Dagger member injector for MainActivity, holding one Provider per injected dependency.
 * injectMembers first fills the fragment injectors declared on the base DaggerAppCompatActivity,
 * then sets the helper and presenter fields, each from a fresh Provider.get() call. The static
 * inject methods set a single field for callers that need only one.
 */
package com.alvalio.skynet;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.IWebBrowserAtyPresenter;
import com.alvalio.skynet.util.LoginHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LoginHelper> helperProvider;

  private final Provider<IWebBrowserAtyPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<LoginHelper> helperProvider,
      Provider<IWebBrowserAtyPresenter> presenterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise null providers are
    // stored and fail later at get().
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<LoginHelper> helperProvider,
      Provider<IWebBrowserAtyPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        helperProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null instance fails at once with an explicit message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before MainActivity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    instance.helper = helperProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only helper; the other fields keep whatever value they had.
   */
  public static void injectHelper(
      MainActivity instance, Provider<LoginHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }

  public static void injectPresenter(
      MainActivity instance, Provider<IWebBrowserAtyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
