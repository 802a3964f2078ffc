/*
 * Declares the activity-scoped subcomponent that injects InjectHomeAty using InjectHomeAtyModel.
 * It registers the subcomponent's builder as the injector factory for InjectHomeAty.class.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.InjectHomeAty;
import com.alvalio.skynet.view.listener.di.InjectHomeAtyModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectHomeAty.InjectHomeAtySubcomponent.class)
public abstract class ActivityBindingModule_InjectHomeAty {
  /**
   * Private constructor: only abstract declarations live here, so no instance is needed.
   */
  private ActivityBindingModule_InjectHomeAty() {}

  /**
   * Objects scoped with ActivityScoped in InjectHomeAtyModel live as long as one subcomponent, so
   * as long as one injected InjectHomeAty.
   */
  @ActivityScoped
  @Subcomponent(modules = InjectHomeAtyModel.class)
  public interface InjectHomeAtySubcomponent extends AndroidInjector<InjectHomeAty> {
    /**
     * Binds the activity instance into the subcomponent through AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InjectHomeAty> {
    }
  }

  /**
   * The factory is found by the activity's class; if the key is not InjectHomeAty.class, injecting
   * InjectHomeAty fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(InjectHomeAty.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(InjectHomeAtySubcomponent.Builder builder);
}
