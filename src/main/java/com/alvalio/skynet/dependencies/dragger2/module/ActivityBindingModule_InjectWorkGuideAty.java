/*
 * Declares the activity-scoped subcomponent that injects WorkGuideAty using WorkGuideAtyModel. Its
 * builder is added to the activity injector map under WorkGuideAty.class.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.work.WorkGuideAty;
import com.alvalio.skynet.view.listener.di.WorkGuideAtyModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectWorkGuideAty.WorkGuideAtySubcomponent.class)
public abstract class ActivityBindingModule_InjectWorkGuideAty {
  /**
   * Private constructor: the module holds abstract declarations only and is not instantiated.
   */
  private ActivityBindingModule_InjectWorkGuideAty() {}

  /**
   * ActivityScoped bindings from WorkGuideAtyModel live once per subcomponent, so once per
   * injected WorkGuideAty.
   */
  @ActivityScoped
  @Subcomponent(modules = WorkGuideAtyModel.class)
  public interface WorkGuideAtySubcomponent extends AndroidInjector<WorkGuideAty> {
    /**
     * Receives the WorkGuideAty instance through AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkGuideAty> {
    }
  }

  /**
   * Lookup uses the activity's class, so the key must be exactly WorkGuideAty.class; otherwise
   * injection of that activity fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(WorkGuideAty.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(WorkGuideAtySubcomponent.Builder builder);
}
