/*
 * Declares the activity-scoped subcomponent that injects WebBrowserAty using WebBrowserAtyModel.
 * Its builder is registered as the injector factory keyed by WebBrowserAty.class.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;
import com.alvalio.skynet.view.listener.di.WebBrowserAtyModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectWebBrowserAty.WebBrowserAtySubcomponent.class)
public abstract class ActivityBindingModule_InjectWebBrowserAty {
  /**
   * Private constructor: only abstract declarations live in this module.
   */
  private ActivityBindingModule_InjectWebBrowserAty() {}

  /**
   * ActivityScoped objects from WebBrowserAtyModel are shared only within one injected
   * WebBrowserAty.
   */
  @ActivityScoped
  @Subcomponent(modules = WebBrowserAtyModel.class)
  public interface WebBrowserAtySubcomponent extends AndroidInjector<WebBrowserAty> {
    /**
     * Binds the WebBrowserAty instance into the subcomponent through AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebBrowserAty> {
    }
  }

  /**
   * The factory is found by the activity's class, so this key must remain WebBrowserAty.class or
   * injecting that activity fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(WebBrowserAty.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(WebBrowserAtySubcomponent.Builder builder);
}
