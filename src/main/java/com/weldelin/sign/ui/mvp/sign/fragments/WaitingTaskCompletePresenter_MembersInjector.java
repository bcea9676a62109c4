/*
 * Fills WaitingTaskCompletePresenter's three injected fields from separate providers, in a fixed
 * order: service API, then preferences, then context. Each static inject method assigns one field
 * and can be called on its own; injectMembers calls all three with values fetched from the
 * providers. Because the fields are assigned directly from this class, they must not be private.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingTaskCompletePresenter_MembersInjector implements MembersInjector<WaitingTaskCompletePresenter> {
  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public WaitingTaskCompletePresenter_MembersInjector(Provider<ServiceApi> serviceApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<WaitingTaskCompletePresenter> create(
      Provider<ServiceApi> serviceApiProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Context> contextProvider) {
    return new WaitingTaskCompletePresenter_MembersInjector(serviceApiProvider, preferencesManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(WaitingTaskCompletePresenter instance) {
    // The providers are queried in this order on each call. If one throws, the fields after it
    // stay unset.
    injectServiceApi(instance, serviceApiProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectServiceApi(WaitingTaskCompletePresenter instance, ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }

  public static void injectPreferencesManager(WaitingTaskCompletePresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectContext(WaitingTaskCompletePresenter instance, Context context) {
    instance.context = context;
  }
}
