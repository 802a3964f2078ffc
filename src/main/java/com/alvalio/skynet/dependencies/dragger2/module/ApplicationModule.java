/*
 * Supplies app-wide bindings from the Application given to the component builder. It exposes that
 * Application as Context and obtains one LoginHelper from it.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Application;
import android.content.Context;

import com.alvalio.skynet.util.LoginHelper;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 依赖注入：Application初始化公用依赖项
 */
@dagger.Module
public abstract class ApplicationModule {
    public ApplicationModule(Application application) {}

    @SuppressWarnings("unused")
    @Binds public abstract Context bindContext(Application application);

    /**
     * Singleton scope makes the component reuse the first LoginHelper it obtains instead of
     * calling getInstance again.
     */
    @SuppressWarnings("unused")
    @Provides
    @Singleton
    public static LoginHelper bindLoginHelper(Application app) {
        return LoginHelper.getInstance(app);
    }
}
