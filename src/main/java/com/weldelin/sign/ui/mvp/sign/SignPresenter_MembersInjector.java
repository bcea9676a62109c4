/*
 * Dagger members injector for SignPresenter: injectMembers pulls one value from each provider, in
 * the order service API, preferences, context, and assigns it straight to the presenter's
 * package-visible fields. SignView runs this right after it constructs the presenter, and the
 * presenter's Firebase callback depends on the fields set here.
 */
package com.weldelin.sign.ui.mvp.sign;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignPresenter_MembersInjector implements MembersInjector<SignPresenter> {
  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers only; they are not asked for values until injectMembers runs.
   */
  public SignPresenter_MembersInjector(Provider<ServiceApi> serviceApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Context> contextProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory used by the component in place of the constructor.
   */
  public static MembersInjector<SignPresenter> create(Provider<ServiceApi> serviceApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Context> contextProvider) {
    return new SignPresenter_MembersInjector(serviceApiProvider, preferencesManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(SignPresenter instance) {
    injectServiceApi(instance, serviceApiProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static single-field setters that work without an injector instance; each one overwrites the
   * field's current value.
   */
  public static void injectServiceApi(SignPresenter instance, ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }

  public static void injectPreferencesManager(SignPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectContext(SignPresenter instance, Context context) {
    instance.context = context;
  }
}
