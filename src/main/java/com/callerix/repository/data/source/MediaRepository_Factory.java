/*
 * Creates MediaRepository objects for the Dagger graph. get builds one through newInstance, then
 * draws API services, the database proxy and an Android Context from the three providers. It
 * assigns them through the members injector's static setters, and every get call asks each
 * provider anew.
 */
package com.callerix.repository.data.source;

import android.content.Context;

import com.callerix.db.DBProxy;
import com.callerix.network.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepository_Factory implements Factory<MediaRepository> {
    private final Provider<ApiServices> mApiServicesProvider;

    private final Provider<DBProxy> mDBProxyProvider;

    private final Provider<Context> mContextProvider;

    public MediaRepository_Factory(
            Provider<ApiServices> mApiServicesProvider,
            Provider<DBProxy> mDBProxyProvider,
            Provider<Context> mContextProvider) {
        this.mApiServicesProvider = mApiServicesProvider;
        this.mDBProxyProvider = mDBProxyProvider;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public MediaRepository get() {
        // Calling newInstance directly skips these steps, so all three fields stay unset.
        MediaRepository instance = newInstance();
        MediaRepository_MembersInjector.injectMApiServices(instance, mApiServicesProvider.get());
        MediaRepository_MembersInjector.injectMDBProxy(instance, mDBProxyProvider.get());
        MediaRepository_MembersInjector.injectMContext(instance, mContextProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; nothing is fetched until get runs.
     */
    public static MediaRepository_Factory create(Provider<ApiServices> mApiServicesProvider, Provider<DBProxy> mDBProxyProvider, Provider<Context> mContextProvider) {
        return new MediaRepository_Factory(mApiServicesProvider, mDBProxyProvider, mContextProvider);
    }

    public static MediaRepository newInstance() {
        return new MediaRepository();
    }
}
