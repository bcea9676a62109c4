/*
 * Sets the presenter's three injected fields from providers. injectMembers asks each provider once
 * per call, in the order service API, context, preferences. It writes each result straight into a
 * package-visible field, which needs this class in the same package. The static inject methods set
 * one field each and can be used on their own; create builds the same injector as the constructor.
 */
package com.weldelin.sign.ui.mvp.checksnils;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSnilsPresenter_MembersInjector implements MembersInjector<CheckSnilsPresenter> {
  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CheckSnilsPresenter_MembersInjector(Provider<ServiceApi> serviceApiProvider,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<CheckSnilsPresenter> create(Provider<ServiceApi> serviceApiProvider,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CheckSnilsPresenter_MembersInjector(serviceApiProvider, contextProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(CheckSnilsPresenter instance) {
    // Each get() may return a new or a shared object, depending on how the provider is bound.
    injectServiceApi(instance, serviceApiProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectServiceApi(CheckSnilsPresenter instance, ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }

  public static void injectContext(CheckSnilsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferencesManager(CheckSnilsPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
