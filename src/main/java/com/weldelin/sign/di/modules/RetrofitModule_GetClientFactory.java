/*
 * Wraps RetrofitModule.getClient as a Factory<Retrofit>. Each get() first resolves a Context and a
 * base URL from their providers, then hands both to the static proxy along with the module. The
 * proxy calls the module and throws NullPointerException if the result is null. The factory keeps
 * no cached Retrofit, so every get() asks the module to build again.
 */
package com.weldelin.sign.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link Retrofit}.
 */
public final class RetrofitModule_GetClientFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Resolved on every get() rather than at construction, so the value is whatever the graph
   * supplies at call time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<String> baseUrlProvider;

  public RetrofitModule_GetClientFactory(
      RetrofitModule module, Provider<Context> contextProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Provider order matters only for evaluation: the Context is fetched before the base URL.
    return getClient(module, contextProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitModule_GetClientFactory create(
      RetrofitModule module, Provider<Context> contextProvider, Provider<String> baseUrlProvider) {
    return new RetrofitModule_GetClientFactory(module, contextProvider, baseUrlProvider);
  }

  /** Proxies {@link RetrofitModule#getClient(Context, String)}. */
  public static Retrofit getClient(RetrofitModule instance, Context context, String baseUrl) {
    return Preconditions.checkNotNull(
        instance.getClient(context, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
