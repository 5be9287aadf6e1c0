/*
 * Builds a RepositoryManager for the Dagger graph. get creates an instance with the no-argument
 * constructor, asks each provider for a data source and assigns it through the members injector's
 * static setters. The three providers are supplied once at construction and queried again on every
 * get call, so whether instances are shared depends on how the providers are scoped.
 */
package com.callerix.repository;

import com.callerix.repository.data.ArticleDataSource;
import com.callerix.repository.data.CommDataSource;
import com.callerix.repository.data.MediaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
    private final Provider<CommDataSource> commDataSourceProvider;
    private final Provider<ArticleDataSource> articleDataSourceProvider;
    private final Provider<MediaDataSource> mediaDataSourceProvider;

    public RepositoryManager_Factory(
            Provider<CommDataSource> commDataSourceProvider,
            Provider<ArticleDataSource> articleDataSourceProvider,
            Provider<MediaDataSource> mediaDataSourceProvider) {
        this.commDataSourceProvider = commDataSourceProvider;
        this.articleDataSourceProvider = articleDataSourceProvider;
        this.mediaDataSourceProvider = mediaDataSourceProvider;
    }

    @Override
    public RepositoryManager get() {
        // The object must exist before its fields can be set; the fields are then injected in the
        // order comm, article, media.
        RepositoryManager instance = newInstance();
        RepositoryManager_MembersInjector.injectCommDataSource(instance, commDataSourceProvider.get());
        RepositoryManager_MembersInjector.injectArticleDataSource(instance, articleDataSourceProvider.get());
        RepositoryManager_MembersInjector.injectMediaDataSource(instance, mediaDataSourceProvider.get());
        return instance;
    }

    public static RepositoryManager_Factory create(Provider<CommDataSource> commDataSourceProvider, Provider<ArticleDataSource> articleDataSourceProvider, Provider<MediaDataSource> mediaDataSourceProvider) {
        return new RepositoryManager_Factory(commDataSourceProvider, articleDataSourceProvider, mediaDataSourceProvider);
    }

    /**
     * Skips injection, so the returned manager has all three fields null until something assigns
     * them.
     */
    public static RepositoryManager newInstance() {
        return new RepositoryManager();
    }
}
