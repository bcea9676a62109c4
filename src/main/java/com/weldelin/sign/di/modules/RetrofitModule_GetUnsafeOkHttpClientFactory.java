/*
 * Wraps RetrofitModule.getUnsafeOkHttpClient as a Factory<OkHttpClient>. get() fetches a Context
 * from its provider and passes it, with the module, to a static proxy. The proxy throws
 * NullPointerException with a fixed message if the module returns null. Nothing is cached here, so
 * each get() builds through the module anew.
 */
package com.weldelin.sign.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for {@link OkHttpClient}.
 */
public final class RetrofitModule_GetUnsafeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  /**
   * Queried on each get(); this class never stores the Context itself.
   */
  private final Provider<Context> contextProvider;

  public RetrofitModule_GetUnsafeOkHttpClientFactory(
      RetrofitModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return getUnsafeOkHttpClient(module, contextProvider.get());
  }

  public static RetrofitModule_GetUnsafeOkHttpClientFactory create(
      RetrofitModule module, Provider<Context> contextProvider) {
    return new RetrofitModule_GetUnsafeOkHttpClientFactory(module, contextProvider);
  }

  /** Proxies {@link RetrofitModule#getUnsafeOkHttpClient(Context)}. */
  public static OkHttpClient getUnsafeOkHttpClient(RetrofitModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.getUnsafeOkHttpClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
