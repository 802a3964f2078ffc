/*
 * Declares the activity-scoped subcomponent that injects MainActivity using HomeAtyModel. The name
 * differs from the model name, which is why the pairing is set explicitly here. Its builder is
 * registered as the injector factory under MainActivity.class.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.listener.di.HomeAtyModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMainActivity {
  /**
   * Private constructor: the module holds only abstract declarations.
   */
  private ActivityBindingModule_InjectMainActivity() {}

  /**
   * ActivityScoped objects from HomeAtyModel live once per injected MainActivity.
   */
  @ActivityScoped
  @Subcomponent(modules = HomeAtyModel.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Takes the MainActivity instance through AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }

  /**
   * The key must equal MainActivity.class, since dagger.android looks up by the activity's class;
   * a mismatch makes injection fail.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);
}
