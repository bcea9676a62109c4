/*
 * Dagger members injector that fills the three injectable fields of PhoneAuthorizationMainView
 * from providers it stores at construction. When a component calls injectMembers on an existing
 * view, it asks each provider once, in the order service API, context, preferences. It then writes
 * each result straight into the view's fields, which is why those fields cannot be private.
 */
package com.weldelin.sign.ui.mvp.phoneauthorizationmain;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneAuthorizationMainView_MembersInjector implements MembersInjector<PhoneAuthorizationMainView> {
  private final Provider<ServiceApi> mServiceApiProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public PhoneAuthorizationMainView_MembersInjector(
      Provider<ServiceApi> mServiceApiProvider, Provider<Context> mContextProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    this.mServiceApiProvider = mServiceApiProvider;
    this.mContextProvider = mContextProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  /**
   * Static factory used by the component; it does the same as calling the constructor.
   */
  public static MembersInjector<PhoneAuthorizationMainView> create(
      Provider<ServiceApi> mServiceApiProvider, Provider<Context> mContextProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    return new PhoneAuthorizationMainView_MembersInjector(mServiceApiProvider, mContextProvider, mPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PhoneAuthorizationMainView instance) {
    injectMServiceApi(instance, mServiceApiProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }

  /**
   * These static setters let a component assign one dependency without building an injector; each
   * one simply overwrites the field, including with null.
   */
  public static void injectMServiceApi(PhoneAuthorizationMainView instance,
      ServiceApi mServiceApi) {
    instance.mServiceApi = mServiceApi;
  }

  public static void injectMContext(PhoneAuthorizationMainView instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMPreferencesManager(PhoneAuthorizationMainView instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }
}
