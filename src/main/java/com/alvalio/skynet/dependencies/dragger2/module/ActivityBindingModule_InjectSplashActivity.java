/*
 * Declares the activity-scoped subcomponent that injects SplashActivity using SplashActivityModel.
 * Its builder is registered in the activity-class-to-factory map under SplashActivity.class, and
 * that map is used when the activity asks to be injected.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.listener.di.SplashActivityModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSplashActivity {
  /**
   * Private constructor: the module holds only abstract declarations.
   */
  private ActivityBindingModule_InjectSplashActivity() {}

  /**
   * ActivityScoped bindings in SplashActivityModel are created once per injected SplashActivity.
   */
  @ActivityScoped
  @Subcomponent(modules = SplashActivityModel.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * Takes the SplashActivity instance through AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
  }

  /**
   * The key has to be SplashActivity.class because lookup uses the activity's class; a different
   * key leaves this activity without an injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);
}
