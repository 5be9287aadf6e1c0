/*
 * Fills the four dependency fields of an ArticleRepository that already exists. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter.
 * ArticleRepository_Factory calls those same setters directly. The setters write fields on the
 * repository itself, so those fields must stay visible to this package for the assignments to
 * compile.
 */
package com.callerix.repository.data.source;

import com.callerix.db.DBProxy;
import com.callerix.local.LocalServices;
import com.callerix.network.ApiServices;
import com.callerix.network.ApiServices2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleRepository_MembersInjector implements MembersInjector<ArticleRepository> {
    private final Provider<LocalServices> mSpServicesProvider;

    private final Provider<ApiServices> mApiServicesProvider;

    private final Provider<ApiServices2> mApiServices2Provider;

    private final Provider<DBProxy> mDBProxyProvider;

    public ArticleRepository_MembersInjector(
            Provider<LocalServices> mSpServicesProvider,
            Provider<ApiServices> mApiServicesProvider,
            Provider<ApiServices2> mApiServices2Provider,
            Provider<DBProxy> mDBProxyProvider) {
        this.mSpServicesProvider = mSpServicesProvider;
        this.mApiServicesProvider = mApiServicesProvider;
        this.mApiServices2Provider = mApiServices2Provider;
        this.mDBProxyProvider = mDBProxyProvider;
    }

    /**
     * Only stores the providers; values are fetched later, once per injectMembers call.
     */
    public static MembersInjector<ArticleRepository> create(Provider<LocalServices> mSpServicesProvider,
                                                            Provider<ApiServices> mApiServicesProvider,
                                                            Provider<ApiServices2> mApiServices2Provider,
                                                            Provider<DBProxy> mDBProxyProvider) {
        return new ArticleRepository_MembersInjector(mSpServicesProvider, mApiServicesProvider, mApiServices2Provider, mDBProxyProvider);
    }

    @Override
    public void injectMembers(ArticleRepository instance) {
        // Fields are set in this order: local services, first API services, second API services,
        // database proxy. Each call replaces any earlier values.
        injectMSpServices(instance, mSpServicesProvider.get());
        injectMApiServices(instance, mApiServicesProvider.get());
        injectMApiServices2(instance, mApiServices2Provider.get());
        injectMDBProxy(instance, mDBProxyProvider.get());
    }

    /**
     * Writes the value as given, with no null check, so a provider that returns null leaves the
     * field null.
     */
    public static void injectMSpServices(ArticleRepository instance, LocalServices mSpServices) {
        instance.mSpServices = mSpServices;
    }

    public static void injectMApiServices(ArticleRepository instance, ApiServices mApiServices) {
        instance.mApiServices = mApiServices;
    }

    /**
     * Kept separate from injectMApiServices because ApiServices and ApiServices2 are distinct
     * types, each with its own provider.
     */
    public static void injectMApiServices2(ArticleRepository instance, ApiServices2 mApiServices2) {
        instance.mApiServices2 = mApiServices2;
    }

    public static void injectMDBProxy(ArticleRepository instance, DBProxy mDBProxy) {
        instance.mDBProxy = mDBProxy;
    }
}
