/*
 * Creates CommRepository objects for the Dagger graph. get constructs one with the no-argument
 * constructor, then sets its API services and Android AssetManager from the two providers. Both
 * providers are asked again on every get call.
 */
package com.callerix.repository.data.source;

import android.content.res.AssetManager;

import com.callerix.network.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommRepository_Factory implements Factory<CommRepository> {
    private final Provider<ApiServices> mApiServicesProvider;
    private final Provider<AssetManager> mAssetManagerProvider;

    public CommRepository_Factory(
            Provider<ApiServices> mApiServicesProvider,
            Provider<AssetManager> mAssetManagerProvider) {
        this.mApiServicesProvider = mApiServicesProvider;
        this.mAssetManagerProvider = mAssetManagerProvider;
    }

    @Override
    public CommRepository get() {
        CommRepository instance = newInstance();
        CommRepository_MembersInjector.injectMApiServices(instance, mApiServicesProvider.get());
        CommRepository_MembersInjector.injectMAssetManager(instance, mAssetManagerProvider.get());
        return instance;
    }

    public static CommRepository_Factory create(Provider<ApiServices> mApiServicesProvider, Provider<AssetManager> mAssetManagerProvider) {
        return new CommRepository_Factory(mApiServicesProvider, mAssetManagerProvider);
    }

    /**
     * get uses this as its first step; called alone, it yields a repository whose two injected
     * fields are unset.
     */
    public static CommRepository newInstance() {
        return new CommRepository();
    }
}
