package com.pritaren.photoarticle.di.module;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.Module;
import dagger.Provides;

/**
 * SDK-wide bindings beside RepositoryModule: the assets of the given Context.
 */
@Module
public abstract class SDKModule {
    @Provides
    static AssetManager provideAssetManager(Context context) {
        return context.getAssets();
    }
}
