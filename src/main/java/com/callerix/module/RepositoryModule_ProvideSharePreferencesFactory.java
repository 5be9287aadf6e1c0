/*
 * Supplies the SharedPreferences object for injection. get() takes a Context from its provider,
 * opens the preferences through RepositoryModule.provideSharePreferences, and throws if that
 * returns null. The factory caches nothing, so each get() repeats the call.
 */
package com.callerix.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSharePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSharePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharePreferences(contextProvider.get());
  }

  public static RepositoryModule_ProvideSharePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSharePreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharePreferences(Context context) {
    return Preconditions.checkNotNull(
        RepositoryModule.provideSharePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
