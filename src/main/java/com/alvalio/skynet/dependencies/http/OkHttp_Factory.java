/*
 * Dagger factory that builds a new OkHttp from the Context given by its provider on each get call;
 * it holds only the provider, never a built instance, and create simply wraps the constructor.
 */
package com.alvalio.skynet.dependencies.http;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * dagger2配置依赖
 * 使用dagger2管理类实例
 */
public final class OkHttp_Factory implements Factory<OkHttp> {
  private final Provider<Context> contextProvider;

  public OkHttp_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttp get() {
    return new OkHttp(contextProvider.get());
  }

  public static Factory<OkHttp> create(Provider<Context> contextProvider) {

    return new OkHttp_Factory(contextProvider);
  }
};
