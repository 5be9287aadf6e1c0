/*
 * Holds one instance of each of the three data sources, and the getters return them unchanged. The
 * fields are filled in one of two ways: by field injection after the no-argument constructor, or
 * directly by the boolean constructor, which creates the concrete repositories itself with their
 * no-argument constructors.
 */
package com.callerix.repository;

import com.callerix.repository.data.ArticleDataSource;
import com.callerix.repository.data.CommDataSource;
import com.callerix.repository.data.MediaDataSource;
import com.callerix.repository.data.source.ArticleRepository;
import com.callerix.repository.data.source.CommRepository;
import com.callerix.repository.data.source.MediaRepository;

import javax.inject.Inject;

public class RepositoryManager implements IRepositoryManager {
    /**
     * Package-private so that RepositoryManager_MembersInjector, in the same package, can assign
     * it.
     */
    @Inject
    CommDataSource commDataSource;
    @Inject
    ArticleDataSource articleDataSource;
    @Inject
    MediaDataSource mediaDataSource;

    @Inject
    public RepositoryManager() {
    }

    /**
     * The flag's value is never read; choosing this overload is what selects direct construction.
     */
    public RepositoryManager(boolean is) {
        this.commDataSource = new CommRepository();
        this.articleDataSource = new ArticleRepository();
        this.mediaDataSource = new MediaRepository();
    }

    @Override
    public CommDataSource getCommRepository() {
        // Returns null if the no-argument constructor ran and no injection followed.
        return commDataSource;
    }

    @Override
    public ArticleDataSource getArticleRepository() {
        return articleDataSource;
    }

    @Override
    public MediaDataSource getMediaRepository() {
        return mediaDataSource;
    }

}
