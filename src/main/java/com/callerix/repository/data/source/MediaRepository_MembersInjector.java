/*
 * Sets the API services, database proxy and Context fields on a MediaRepository that already
 * exists. injectMembers takes one value from each stored provider and passes it to the matching
 * static setter. MediaRepository_Factory calls the same setters right after construction. Because
 * the setters write fields directly, those fields must remain accessible from this package.
 */
package com.callerix.repository.data.source;

import android.content.Context;

import com.callerix.db.DBProxy;
import com.callerix.network.ApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaRepository_MembersInjector implements MembersInjector<MediaRepository> {
    private final Provider<ApiServices> mApiServicesProvider;

    private final Provider<DBProxy> mDBProxyProvider;

    private final Provider<Context> mContextProvider;

    public MediaRepository_MembersInjector(
            Provider<ApiServices> mApiServicesProvider,
            Provider<DBProxy> mDBProxyProvider,
            Provider<Context> mContextProvider) {
        this.mApiServicesProvider = mApiServicesProvider;
        this.mDBProxyProvider = mDBProxyProvider;
        this.mContextProvider = mContextProvider;
    }

    /**
     * Stores the providers; none of them is called here.
     */
    public static MembersInjector<MediaRepository> create(Provider<ApiServices> mApiServicesProvider,
                                                          Provider<DBProxy> mDBProxyProvider,
                                                          Provider<Context> mContextProvider) {
        return new MediaRepository_MembersInjector(mApiServicesProvider, mDBProxyProvider, mContextProvider);
    }

    @Override
    public void injectMembers(MediaRepository instance) {
        // The order is API services, database proxy, then Context, and each call replaces earlier
        // values.
        injectMApiServices(instance, mApiServicesProvider.get());
        injectMDBProxy(instance, mDBProxyProvider.get());
        injectMContext(instance, mContextProvider.get());
    }

    public static void injectMApiServices(MediaRepository instance, ApiServices mApiServices) {
        instance.mApiServices = mApiServices;
    }

    public static void injectMDBProxy(MediaRepository instance, DBProxy mDBProxy) {
        instance.mDBProxy = mDBProxy;
    }

    /**
     * Stores whatever Context the provider gives, with no null check.
     */
    public static void injectMContext(MediaRepository instance, Context mContext) {
        instance.mContext = mContext;
    }
}
