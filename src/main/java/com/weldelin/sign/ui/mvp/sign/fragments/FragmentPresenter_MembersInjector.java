/*
 * Dagger members injector that fills FragmentPresenter's three @Inject fields from providers. On
 * each call, injectMembers takes one instance from each provider in the order ServiceApi,
 * PreferencesManager, Context. It assigns them through static helpers that write the
 * package-private fields directly.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPresenter_MembersInjector implements MembersInjector<FragmentPresenter> {
  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public FragmentPresenter_MembersInjector(Provider<ServiceApi> serviceApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Factory that stores the providers without calling them. Instances are obtained only later, in
   * injectMembers.
   */
  public static MembersInjector<FragmentPresenter> create(
      Provider<ServiceApi> serviceApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Context> contextProvider) {
    return
        new FragmentPresenter_MembersInjector(
            serviceApiProvider, preferencesManagerProvider, contextProvider);
  }

  /**
   * Each provider's get runs once per injection, so the providers' scoping decides whether
   * presenters share instances.
   */
  @Override
  public void injectMembers(FragmentPresenter instance) {
    injectServiceApi(instance, serviceApiProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * The static helpers allow injecting one field at a time with a value that was already obtained.
   */
  public static void injectServiceApi(FragmentPresenter instance, ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }

  public static void injectPreferencesManager(
      FragmentPresenter instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectContext(FragmentPresenter instance, Context context) {
    instance.context = context;
  }
}
