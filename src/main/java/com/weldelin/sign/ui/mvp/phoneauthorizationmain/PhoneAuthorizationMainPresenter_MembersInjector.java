/*
 * Fills the presenter's three injected fields (the server API, the context and the preferences
 * manager) from Dagger providers. The view builds the presenter with new and passes only itself to
 * the constructor. It must then pass the presenter to this injector before any presenter method
 * runs, or those fields are still null. injectMembers asks each provider once per call and sets
 * the fields through the static setters, which can also be used directly with ready instances.
 */
package com.weldelin.sign.ui.mvp.phoneauthorizationmain;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneAuthorizationMainPresenter_MembersInjector implements MembersInjector<PhoneAuthorizationMainPresenter> {
  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PhoneAuthorizationMainPresenter_MembersInjector(Provider<ServiceApi> serviceApiProvider,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<PhoneAuthorizationMainPresenter> create(
      Provider<ServiceApi> serviceApiProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new PhoneAuthorizationMainPresenter_MembersInjector(serviceApiProvider, contextProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(PhoneAuthorizationMainPresenter instance) {
    // The three writes are independent, because the presenter reads these fields only later in its
    // request methods.
    injectServiceApi(instance, serviceApiProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectServiceApi(PhoneAuthorizationMainPresenter instance,
      ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }

  public static void injectContext(PhoneAuthorizationMainPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferencesManager(PhoneAuthorizationMainPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
