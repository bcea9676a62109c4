/*
 * Dagger members injector for SignView: injectMembers takes one value from each of its two
 * providers, the service API first and then preferences. It assigns them directly to the
 * activity's package-visible fields.
 */
package com.weldelin.sign.ui.mvp.sign;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignView_MembersInjector implements MembersInjector<SignView> {
  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Keeps the providers; nothing is fetched until injection runs.
   */
  public SignView_MembersInjector(Provider<ServiceApi> serviceApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Static factory for the component.
   */
  public static MembersInjector<SignView> create(Provider<ServiceApi> serviceApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SignView_MembersInjector(serviceApiProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SignView instance) {
    injectServiceApi(instance, serviceApiProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Static setters assign one field each without an injector instance and overwrite any earlier
   * value.
   */
  public static void injectServiceApi(SignView instance, ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }

  public static void injectPreferencesManager(SignView instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
