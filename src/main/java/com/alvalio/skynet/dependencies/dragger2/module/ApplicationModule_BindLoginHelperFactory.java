/*
 * Factory for the LoginHelper binding: each get() takes the Application from its provider, passes
 * it to ApplicationModule.bindLoginHelper and rejects a null result. It does no caching itself, so
 * any reuse of the instance depends on how the factory is wrapped.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import android.app.Application;

import com.alvalio.skynet.util.LoginHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_BindLoginHelperFactory implements Factory<LoginHelper> {

  private final Provider<Application> appProvider;

  public ApplicationModule_BindLoginHelperFactory(Provider<Application> appProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later in get().
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public LoginHelper get() {
    // If bindLoginHelper returns null, this throws NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(
        ApplicationModule.bindLoginHelper(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginHelper> create(Provider<Application> appProvider) {
    return new ApplicationModule_BindLoginHelperFactory(appProvider);
  }
}
