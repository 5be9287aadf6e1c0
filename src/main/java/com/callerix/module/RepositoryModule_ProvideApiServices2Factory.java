/*
 * Supplies the ApiServices2 client for injection. get() reads a Context and SharedPreferences from
 * their providers and passes them to RepositoryModule.provideApiServices2. The static
 * provideApiServices2 wraps that call in a null check, so a null client fails at once with the
 * message shown instead of being injected. The constructor and create build the same factory.
 */
package com.callerix.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.callerix.network.ApiServices2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApiServices2Factory implements Factory<ApiServices2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> spProvider;

  public RepositoryModule_ProvideApiServices2Factory(
      Provider<Context> contextProvider, Provider<SharedPreferences> spProvider) {
    this.contextProvider = contextProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ApiServices2 get() {
    return provideApiServices2(contextProvider.get(), spProvider.get());
  }

  public static RepositoryModule_ProvideApiServices2Factory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> spProvider) {
    return new RepositoryModule_ProvideApiServices2Factory(contextProvider, spProvider);
  }

  public static ApiServices2 provideApiServices2(Context context, SharedPreferences sp) {
    return Preconditions.checkNotNull(
        RepositoryModule.provideApiServices2(context, sp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
