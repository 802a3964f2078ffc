/*
 * Root singleton Dagger component that combines the application bindings, the Android support
 * injection module and the per-activity injector bindings. It is created through its builder with
 * the Application instance, then used to inject the application object.
 */
package com.alvalio.skynet.dependencies.dragger2.component;

import android.app.Application;

import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule;
import com.alvalio.skynet.dependencies.dragger2.module.ApplicationModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * 注入环境配置
 */
@Component(modules = {
        ApplicationModule.class,
        AndroidSupportInjectionModule.class,
        ActivityBindingModule.class
})
@Singleton
public interface AppComponent extends AndroidInjector<DaggerApplication> {
    void inject(SkynetApplication kcApplication);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given Application into the graph, where ApplicationModule turns it into Context
         * and LoginHelper; it must be called before build().
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    // Narrows AndroidInjector's inject to DaggerApplication so the component can inject the
    // application through dagger.android.
    @Override
    void inject(DaggerApplication instance);
}
