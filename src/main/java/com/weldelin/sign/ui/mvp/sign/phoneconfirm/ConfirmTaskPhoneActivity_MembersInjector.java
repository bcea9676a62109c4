/*
 * Sets the activity's preferences-manager field from a Provider. injectMembers takes one value
 * from the provider and writes it straight into the package-visible field, which is why that field
 * cannot be private.
 */
package com.weldelin.sign.ui.mvp.sign.phoneconfirm;

import com.weldelin.sign.prefmanager.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmTaskPhoneActivity_MembersInjector implements MembersInjector<ConfirmTaskPhoneActivity> {
  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  public ConfirmTaskPhoneActivity_MembersInjector(
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<ConfirmTaskPhoneActivity> create(
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    return new ConfirmTaskPhoneActivity_MembersInjector(mPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmTaskPhoneActivity instance) {
    // get() is called once per injection. Whether every call returns the same instance depends on
    // how the provider is scoped.
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }

  public static void injectMPreferencesManager(ConfirmTaskPhoneActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }
}
