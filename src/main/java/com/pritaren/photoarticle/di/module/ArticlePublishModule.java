/*
 * Wires the publish screen: the two bindings map its Model and Delegate contracts to concrete
 * classes, and provideArticles supplies the article list.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.entity.ArticleEntity;
import com.pritaren.photoarticle.page.mvp.contract.ArticlePublishActContract;
import com.pritaren.photoarticle.page.mvp.model.ArticlePublishActModel;
import com.pritaren.photoarticle.page.mvp.view.ArticlePublishActDelegate;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class ArticlePublishModule {
    @Binds
    abstract ArticlePublishActContract.Model bindModel(ArticlePublishActModel articlePublishActModel);

    @Binds
    abstract ArticlePublishActContract.Delegate bindView(ArticlePublishActDelegate articlePublishActDelegate);


    /**
     * Unscoped, so each injection point gets a new empty list rather than a shared one.
     */
    @Provides
    static ArrayList<ArticleEntity> provideArticles() {
        return new ArrayList<>();
    }
}
