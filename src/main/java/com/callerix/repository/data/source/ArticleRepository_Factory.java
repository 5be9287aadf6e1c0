/*
 * Produces ArticleRepository objects for the Dagger graph. It keeps four providers from
 * construction: local services, two API service types and the database proxy. Each get call builds
 * a bare repository, fetches one value from each provider and writes it through the members
 * injector's static setters in a fixed order. The static newInstance skips that step and leaves
 * all four fields unset.
 */
package com.callerix.repository.data.source;

import com.callerix.db.DBProxy;
import com.callerix.local.LocalServices;
import com.callerix.network.ApiServices;
import com.callerix.network.ApiServices2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
    /**
     * Fills the mSpServices field, whose type is LocalServices.
     */
    private final Provider<LocalServices> mSpServicesProvider;

    private final Provider<ApiServices> mApiServicesProvider;

    private final Provider<ApiServices2> mApiServices2Provider;

    private final Provider<DBProxy> mDBProxyProvider;

    public ArticleRepository_Factory(
            Provider<LocalServices> mSpServicesProvider,
            Provider<ApiServices> mApiServicesProvider,
            Provider<ApiServices2> mApiServices2Provider,
            Provider<DBProxy> mDBProxyProvider) {
        this.mSpServicesProvider = mSpServicesProvider;
        this.mApiServicesProvider = mApiServicesProvider;
        this.mApiServices2Provider = mApiServices2Provider;
        this.mDBProxyProvider = mDBProxyProvider;
    }

    @Override
    public ArticleRepository get() {
        // If any provider throws, the half-built instance is dropped and the exception escapes
        // get.
        ArticleRepository instance = newInstance();
        ArticleRepository_MembersInjector.injectMSpServices(instance, mSpServicesProvider.get());
        ArticleRepository_MembersInjector.injectMApiServices(instance, mApiServicesProvider.get());
        ArticleRepository_MembersInjector.injectMApiServices2(instance, mApiServices2Provider.get());
        ArticleRepository_MembersInjector.injectMDBProxy(instance, mDBProxyProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor; it calls none of the providers.
     */
    public static ArticleRepository_Factory create(Provider<LocalServices> mSpServicesProvider, Provider<ApiServices> mApiServicesProvider,
                                                   Provider<ApiServices2> mApiServices2Provider, Provider<DBProxy> mDBProxyProvider) {
        return new ArticleRepository_Factory(mSpServicesProvider, mApiServicesProvider, mApiServices2Provider, mDBProxyProvider);
    }

    public static ArticleRepository newInstance() {
        return new ArticleRepository();
    }
}
