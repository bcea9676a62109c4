/*
 * Adapts PreferencesManagerModule.providePreferencesManager to Dagger's Factory interface. get()
 * delegates to the static helper, which calls the module and rejects a null result. The static
 * create and helper methods let callers build or invoke the factory without holding an instance.
 * No result is cached here.
 */
package com.weldelin.sign.di.modules;

import com.weldelin.sign.prefmanager.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesManagerModule_ProvidePreferencesManagerFactory
        implements Factory<PreferencesManager> {
  private final PreferencesManagerModule module;

  public PreferencesManagerModule_ProvidePreferencesManagerFactory(
      PreferencesManagerModule module) {
    this.module = module;
  }

  @Override
  public PreferencesManager get() {
    return providePreferencesManager(module);
  }

  public static PreferencesManagerModule_ProvidePreferencesManagerFactory create(
      PreferencesManagerModule module) {
    return new PreferencesManagerModule_ProvidePreferencesManagerFactory(module);
  }

  public static PreferencesManager providePreferencesManager(PreferencesManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreferencesManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
