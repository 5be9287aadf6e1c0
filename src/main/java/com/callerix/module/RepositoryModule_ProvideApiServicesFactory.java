/*
 * Supplies the ApiServices client for injection. get() takes the current Context and
 * SharedPreferences from the two providers and hands them to RepositoryModule.provideApiServices.
 * The static wrapper rejects a null result with an exception carrying the message below. The
 * factory stores only its providers, so each get() repeats the module call; any single-instance
 * caching is left to whoever holds the factory.
 */
package com.callerix.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.callerix.network.ApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApiServicesFactory implements Factory<ApiServices> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> spProvider;

  public RepositoryModule_ProvideApiServicesFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> spProvider) {
    this.contextProvider = contextProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ApiServices get() {
    return provideApiServices(contextProvider.get(), spProvider.get());
  }

  public static RepositoryModule_ProvideApiServicesFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> spProvider) {
    return new RepositoryModule_ProvideApiServicesFactory(contextProvider, spProvider);
  }

  public static ApiServices provideApiServices(Context context, SharedPreferences sp) {
    return Preconditions.checkNotNull(
        RepositoryModule.provideApiServices(context, sp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
