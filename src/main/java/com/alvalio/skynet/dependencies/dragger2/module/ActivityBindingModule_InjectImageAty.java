/*
 * Declares the activity-scoped subcomponent that injects ImageAty using ImageAtyModel. Its builder
 * is registered in the activity injector map under ImageAty.class.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.ImageAty;
import com.alvalio.skynet.view.listener.di.ImageAtyModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectImageAty.ImageAtySubcomponent.class)
public abstract class ActivityBindingModule_InjectImageAty {
  /**
   * Private constructor: the module is a holder for abstract declarations.
   */
  private ActivityBindingModule_InjectImageAty() {}

  /**
   * ActivityScoped bindings from ImageAtyModel are shared only within one ImageAty's subcomponent.
   */
  @ActivityScoped
  @Subcomponent(modules = ImageAtyModel.class)
  public interface ImageAtySubcomponent extends AndroidInjector<ImageAty> {
    /**
     * Receives the ImageAty instance through AndroidInjector.Builder before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageAty> {
    }
  }

  /**
   * Lookup is by the activity's class, so this key has to stay ImageAty.class; otherwise that
   * activity has no injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(ImageAty.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(ImageAtySubcomponent.Builder builder);
}
