/*
 * Declares the activity-scoped subcomponent that injects EasyPRActivity using EasyPRActivityModel.
 * It registers that subcomponent's builder in the map from activity class to injector factory,
 * keyed by EasyPRActivity.class.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.camera.EasyPRActivity;
import com.alvalio.skynet.view.listener.di.EasyPRActivityModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectEasyPRActivity.EasyPRActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectEasyPRActivity {
  /**
   * Private constructor: the module holds only abstract declarations and cannot be instantiated
   * from outside.
   */
  private ActivityBindingModule_InjectEasyPRActivity() {}

  /**
   * ActivityScoped bindings in EasyPRActivityModel are created once per subcomponent, so once per
   * injected EasyPRActivity.
   */
  @ActivityScoped
  @Subcomponent(modules = EasyPRActivityModel.class)
  public interface EasyPRActivitySubcomponent extends AndroidInjector<EasyPRActivity> {
    /**
     * The builder receives the activity instance through AndroidInjector.Builder before the
     * subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EasyPRActivity> {
    }
  }

  /**
   * The key must be exactly EasyPRActivity.class. dagger.android looks up the factory by the
   * activity's class, so if the key does not match, injection of that activity fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(EasyPRActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(EasyPRActivitySubcomponent.Builder builder);
}
