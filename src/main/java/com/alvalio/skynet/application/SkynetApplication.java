package com.alvalio.skynet.application;

import com.alvalio.skynet.dependencies.dragger2.component.DaggerAppComponent;
import com.alvalio.skynet.thirdpart.cache.ACache;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.vondear.rxtools.RxTool;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application: builds the Dagger graph, and holds the process-wide instance and cache.
 */
public class SkynetApplication extends DaggerApplication {

    private static SkynetApplication instance;

    @Override
    public void onCreate() {
        // Set before super.onCreate(), which runs the Dagger injection, so getInstance() already
        // works during injection.
        instance = this;
        super.onCreate();
        RxTool.init(this);
        // one adapter, also when the process makes the application again (as tests do)
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    public static SkynetApplication getInstance() {
        return instance;
    }

    public static ACache getACache() {
        // Only usable after onCreate has set instance; before that the value passed here is null.
        return ACache.get(instance);
    }
}
