/*
 * Writes a Context from a Provider into the context field of an InputFilterSnils. injectMembers
 * asks the provider on each call, and the static injectContext assigns the field directly. That
 * direct assignment requires the field to be non-private and in this package.
 */
package com.weldelin.sign.filter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputFilterSnils_MembersInjector implements MembersInjector<InputFilterSnils> {
  private final Provider<Context> contextProvider;

  public InputFilterSnils_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<InputFilterSnils> create(Provider<Context> contextProvider) {
    return new InputFilterSnils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(InputFilterSnils instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(InputFilterSnils instance, Context context) {
    instance.context = context;
  }
}
