/*
 * Declares the activity-scoped subcomponent that injects OCRForIDActivity using OCRForIDAtyModel.
 * It registers the subcomponent's builder in the map from activity class to injector factory,
 * under OCRForIDActivity.class.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Activity;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.camera.OCRForIDActivity;
import com.alvalio.skynet.view.listener.di.OCRForIDAtyModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectOCRForIDActivity.OCRForIDActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectOCRForIDActivity {
  /**
   * Private constructor: the module holds only abstract declarations and cannot be instantiated
   * from outside.
   */
  private ActivityBindingModule_InjectOCRForIDActivity() {}

  /**
   * ActivityScoped bindings in OCRForIDAtyModel exist once per injected OCRForIDActivity and are
   * not shared with other screens.
   */
  @ActivityScoped
  @Subcomponent(modules = OCRForIDAtyModel.class)
  public interface OCRForIDActivitySubcomponent extends AndroidInjector<OCRForIDActivity> {
    /**
     * The builder receives the OCRForIDActivity instance through AndroidInjector.Builder before
     * building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OCRForIDActivity> {
    }
  }

  /**
   * dagger.android looks up the factory by the activity's class, so the key must be exactly
   * OCRForIDActivity.class; otherwise injection fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(OCRForIDActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(OCRForIDActivitySubcomponent.Builder builder);
}
