/*
 * Declares the activity-scoped subcomponent that injects NewsInfoAty using NewsInfoAtyModel. It
 * adds the subcomponent's builder to the activity injector map keyed by NewsInfoAty.class.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;
import com.alvalio.skynet.view.listener.di.NewsInfoAtyModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectNewsInfoAty.NewsInfoAtySubcomponent.class)
public abstract class ActivityBindingModule_InjectNewsInfoAty {
  /**
   * Private constructor: this module is never meant to be created as an object.
   */
  private ActivityBindingModule_InjectNewsInfoAty() {}

  /**
   * ActivityScoped bindings in NewsInfoAtyModel are created once per subcomponent, so once per
   * injected NewsInfoAty.
   */
  @ActivityScoped
  @Subcomponent(modules = NewsInfoAtyModel.class)
  public interface NewsInfoAtySubcomponent extends AndroidInjector<NewsInfoAty> {
    /**
     * Seeds the subcomponent with the NewsInfoAty instance through AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsInfoAty> {
    }
  }

  /**
   * Lookup uses the activity's class, so this key must stay NewsInfoAty.class or injecting that
   * activity fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(NewsInfoAty.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(NewsInfoAtySubcomponent.Builder builder);
}
