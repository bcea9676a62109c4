/*
 * Dagger members injector for RepeatFailRequestPresenter: injectMembers asks each stored provider
 * once, in the order service API, context, preferences, and writes each value directly into the
 * presenter's package-visible fields. The presenter has only a plain constructor taking its view,
 * so these fields stay null until a component runs this injector on it.
 */
package com.weldelin.sign.ui.mvp.repeatfailrequest;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepeatFailRequestPresenter_MembersInjector implements MembersInjector<RepeatFailRequestPresenter> {
  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Only stores the providers; no dependency is fetched here.
   */
  public RepeatFailRequestPresenter_MembersInjector(Provider<ServiceApi> serviceApiProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Static factory the component calls instead of the constructor.
   */
  public static MembersInjector<RepeatFailRequestPresenter> create(
      Provider<ServiceApi> serviceApiProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RepeatFailRequestPresenter_MembersInjector(serviceApiProvider, contextProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(RepeatFailRequestPresenter instance) {
    injectServiceApi(instance, serviceApiProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Static setters let a component assign a single field directly; each overwrites whatever value
   * was there before.
   */
  public static void injectServiceApi(RepeatFailRequestPresenter instance,
      ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }

  public static void injectContext(RepeatFailRequestPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferencesManager(RepeatFailRequestPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
