/*
 * Declares the activity-scoped subcomponent that injects WorkSubAty using WorkSubAtyModel. It
 * registers the subcomponent's builder in the activity injector map keyed by WorkSubAty.class.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.work.WorkSubAty;
import com.alvalio.skynet.view.listener.di.WorkSubAtyModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectWorkSubAty.WorkSubAtySubcomponent.class)
public abstract class ActivityBindingModule_InjectWorkSubAty {
  /**
   * Private constructor: the module holds only abstract declarations.
   */
  private ActivityBindingModule_InjectWorkSubAty() {}

  /**
   * ActivityScoped bindings in WorkSubAtyModel are created once per injected WorkSubAty.
   */
  @ActivityScoped
  @Subcomponent(modules = WorkSubAtyModel.class)
  public interface WorkSubAtySubcomponent extends AndroidInjector<WorkSubAty> {
    /**
     * Seeds the subcomponent with the WorkSubAty instance through AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkSubAty> {
    }
  }

  /**
   * dagger.android looks up by the activity's class, so the key must stay WorkSubAty.class or this
   * screen cannot be injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(WorkSubAty.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(WorkSubAtySubcomponent.Builder builder);
}
