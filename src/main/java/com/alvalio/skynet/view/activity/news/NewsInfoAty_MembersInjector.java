/*
 * Fills a NewsInfoAty instance's dependencies from three providers: two fragment injectors for its
 * Dagger activity base class and one for its presenter field. The constructor only stores the
 * providers. Each injectMembers call draws fresh values from them, so the presenter field receives
 * whatever its provider yields at that moment.
 */
package com.alvalio.skynet.view.activity.news;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.presenter.INewsInfoAtyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewsInfoAty_MembersInjector implements MembersInjector<NewsInfoAty> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<INewsInfoAtyPresenter> presenterProvider;

  public NewsInfoAty_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<INewsInfoAtyPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails only when injection calls it.
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsInfoAty> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<INewsInfoAtyPresenter> presenterProvider) {
    return new NewsInfoAty_MembersInjector(
          supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider
        );
  }

  @Override
  public void injectMembers(NewsInfoAty instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fragment injectors are filled first, then this class's own presenter field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider
      );
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider
      );
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that fill the base class fields separately.
   */
  public static void injectPresenter(
      NewsInfoAty instance, Provider<INewsInfoAtyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
