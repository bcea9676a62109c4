/*
 * Exposes RetrofitModule.getServiceApi as a Factory<ServiceApi>. get() goes through the static
 * proxy, which calls the module and throws if it returns null.
 */
package com.weldelin.sign.di.modules;

import com.weldelin.sign.retrofit.ServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link ServiceApi}.
 */
public final class RetrofitModule_GetServiceApiFactory implements Factory<ServiceApi> {
  /**
   * This is the only dependency, because getServiceApi takes no arguments from the graph.
   */
  private final RetrofitModule module;

  public RetrofitModule_GetServiceApiFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ServiceApi get() {
    return getServiceApi(module);
  }

  public static RetrofitModule_GetServiceApiFactory create(RetrofitModule module) {
    return new RetrofitModule_GetServiceApiFactory(module);
  }

  /**
   * Proxies {@link RetrofitModule#getServiceApi()}.
   */
  public static ServiceApi getServiceApi(RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.getServiceApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
