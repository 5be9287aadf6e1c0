/*
 * Supplies AssetManager by taking a Context from its provider on every get and asking the module
 * for that context's assets. The static provideAssetManager lets callers skip the provider.
 * checkNotNull turns a null result into a NullPointerException with the given message.
 */
package com.pritaren.photoarticle.di.module;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final Provider<Context> contextProvider;

  public SDKModule_ProvideAssetManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(contextProvider.get());
  }

  public static SDKModule_ProvideAssetManagerFactory create(Provider<Context> contextProvider) {
    return new SDKModule_ProvideAssetManagerFactory(contextProvider);
  }

  public static AssetManager provideAssetManager(Context context) {
    return Preconditions.checkNotNull(SDKModule.provideAssetManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
