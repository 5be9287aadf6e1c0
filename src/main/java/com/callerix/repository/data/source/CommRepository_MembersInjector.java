/*
 * Sets the API services and AssetManager fields on a CommRepository that already exists.
 * injectMembers fetches a value from each provider and passes it to the static setters, which the
 * factory also uses.
 */
package com.callerix.repository.data.source;

import android.content.res.AssetManager;

import com.callerix.network.ApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommRepository_MembersInjector implements MembersInjector<CommRepository> {
    private final Provider<ApiServices> mApiServicesProvider;

    private final Provider<AssetManager> mAssetManagerProvider;

    public CommRepository_MembersInjector(
            Provider<ApiServices> mApiServicesProvider,
            Provider<AssetManager> mAssetManagerProvider) {
        this.mApiServicesProvider = mApiServicesProvider;
        this.mAssetManagerProvider = mAssetManagerProvider;
    }

    /**
     * Stores the providers without calling them.
     */
    public static MembersInjector<CommRepository> create(Provider<ApiServices> mApiServicesProvider,
                                                         Provider<AssetManager> mAssetManagerProvider) {
        return new CommRepository_MembersInjector(mApiServicesProvider, mAssetManagerProvider);
    }

    @Override
    public void injectMembers(CommRepository instance) {
        // API services are assigned before the AssetManager, and any earlier field values are
        // overwritten.
        injectMApiServices(instance, mApiServicesProvider.get());
        injectMAssetManager(instance, mAssetManagerProvider.get());
    }

    public static void injectMApiServices(CommRepository instance, ApiServices mApiServices) {
        instance.mApiServices = mApiServices;
    }

    /**
     * Assigns the argument straight to the repository's field, with no null check.
     */
    public static void injectMAssetManager(CommRepository instance, AssetManager mAssetManager) {
        instance.mAssetManager = mAssetManager;
    }
}
