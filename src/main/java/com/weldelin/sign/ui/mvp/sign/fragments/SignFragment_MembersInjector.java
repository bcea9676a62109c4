/*
 * Sets SignFragment's PreferencesManager field from a provider. Each injectMembers call takes one
 * value from the provider and assigns it straight to the field. Because of that direct assignment,
 * the field must not be private.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import com.weldelin.sign.prefmanager.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignFragment_MembersInjector implements MembersInjector<SignFragment> {
  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  public SignFragment_MembersInjector(Provider<PreferencesManager> mPreferencesManagerProvider) {
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<SignFragment> create(
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    return new SignFragment_MembersInjector(mPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SignFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one manager
    // depends on the provider.
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }

  public static void injectMPreferencesManager(SignFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }
}
