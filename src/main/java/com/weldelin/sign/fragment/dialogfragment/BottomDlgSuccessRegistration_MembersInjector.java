/*
 * Sets the preferencesManager field of a BottomDlgSuccessRegistration from a Provider.
 * injectMembers fetches one instance from the provider on each call and passes it to the static
 * injectPreferencesManager. That method assigns the field directly, so the field must be visible
 * within this package.
 */
package com.weldelin.sign.fragment.dialogfragment;

import com.weldelin.sign.prefmanager.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomDlgSuccessRegistration_MembersInjector implements MembersInjector<BottomDlgSuccessRegistration> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BottomDlgSuccessRegistration_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BottomDlgSuccessRegistration> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BottomDlgSuccessRegistration_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(BottomDlgSuccessRegistration instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(BottomDlgSuccessRegistration instance,
      PreferencesManager preferencesManager) {
    // Overwrites any earlier value; calling it again replaces the instance.
    instance.preferencesManager = preferencesManager;
  }
}
