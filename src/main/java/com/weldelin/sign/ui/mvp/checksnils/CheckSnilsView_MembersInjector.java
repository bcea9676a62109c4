/*
 * Fills the two injected fields of CheckSnilsView with instances from Dagger providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * That setter writes the package-visible field directly, and it can also be called on its own with
 * a ready value.
 */
package com.weldelin.sign.ui.mvp.checksnils;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSnilsView_MembersInjector implements MembersInjector<CheckSnilsView> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public CheckSnilsView_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Context> contextProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CheckSnilsView> create(
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    return new CheckSnilsView_MembersInjector(preferencesManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(CheckSnilsView instance) {
    // The preferences manager is set before the context, but neither setter reads the other field,
    // so this order carries no dependency.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectPreferencesManager(CheckSnilsView instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectContext(CheckSnilsView instance, Context context) {
    instance.context = context;
  }
}
