/*
 * Binds the template screen's two model contracts, so it receives ArticleTemplateModel and, for
 * music, ArticleMusicModel through their interfaces.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.page.mvp.contract.ArticleMusicContract;
import com.pritaren.photoarticle.page.mvp.contract.ArticleTemplateContract;
import com.pritaren.photoarticle.page.mvp.model.ArticleMusicModel;
import com.pritaren.photoarticle.page.mvp.model.ArticleTemplateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleTemplateModule {
    @Binds
    abstract ArticleTemplateContract.Model bindModel(ArticleTemplateModel articleTemplateModel);
    @Binds
    abstract ArticleMusicContract.Model bindMusicModel(ArticleMusicModel articleMusicModel);
}
