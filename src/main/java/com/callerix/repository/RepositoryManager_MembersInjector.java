/*
 * Assigns the three data-source fields of a RepositoryManager that already exists. injectMembers
 * pulls a fresh value from each stored provider and hands it to the static setters.
 * RepositoryManager_Factory also calls those setters directly, with values it obtained itself. The
 * setters write the package-private fields, which is why this class lives in the same package as
 * RepositoryManager.
 */
package com.callerix.repository;

import com.callerix.repository.data.ArticleDataSource;
import com.callerix.repository.data.CommDataSource;
import com.callerix.repository.data.MediaDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryManager_MembersInjector implements MembersInjector<RepositoryManager> {
    private final Provider<CommDataSource> commDataSourceProvider;
    private final Provider<ArticleDataSource> articleDataSourceProvider;
    private final Provider<MediaDataSource> mediaDataSourceProvider;

    public RepositoryManager_MembersInjector(
            Provider<CommDataSource> commDataSourceProvider,
            Provider<ArticleDataSource> articleDataSourceProvider,
            Provider<MediaDataSource> mediaDataSourceProvider) {
        this.commDataSourceProvider = commDataSourceProvider;
        this.articleDataSourceProvider = articleDataSourceProvider;
        this.mediaDataSourceProvider = mediaDataSourceProvider;
    }

    /**
     * Wraps the providers without calling them; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<RepositoryManager> create(Provider<CommDataSource> commDataSourceProvider, Provider<ArticleDataSource> articleDataSourceProvider, Provider<MediaDataSource> mediaDataSourceProvider) {
        return new RepositoryManager_MembersInjector(commDataSourceProvider, articleDataSourceProvider, mediaDataSourceProvider);
    }

    @Override
    public void injectMembers(RepositoryManager instance) {
        // Each call overwrites whatever the field held, so injecting into an object built with the
        // boolean constructor replaces the repositories it created itself.
        injectCommDataSource(instance, commDataSourceProvider.get());
        injectArticleDataSource(instance, articleDataSourceProvider.get());
        injectMediaDataSource(instance, mediaDataSourceProvider.get());
    }

    /**
     * Stores the argument as given, including null, with no check.
     */
    public static void injectCommDataSource(RepositoryManager instance, CommDataSource commDataSource) {
        instance.commDataSource = commDataSource;
    }

    public static void injectArticleDataSource(RepositoryManager instance, ArticleDataSource articleDataSource) {
        instance.articleDataSource = articleDataSource;
    }

    public static void injectMediaDataSource(RepositoryManager instance, MediaDataSource mediaDataSource) {
        instance.mediaDataSource = mediaDataSource;
    }
}
