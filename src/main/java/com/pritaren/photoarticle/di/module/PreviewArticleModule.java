/*
 * Wires the preview screen: the Model and Delegate contracts are bound to their implementations,
 * and a provider supplies the ArticleEntity list.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.entity.ArticleEntity;
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleActContract;
import com.pritaren.photoarticle.page.mvp.model.PreviewArticleActModel;
import com.pritaren.photoarticle.page.mvp.view.PreviewArticleActDelegate;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class PreviewArticleModule {
    /**
     * Unscoped, so each injection of ArrayList<ArticleEntity> in this graph receives a new empty
     * list, not a shared one.
     */
    @Provides
    static ArrayList<ArticleEntity> provideArticleList() {
        return new ArrayList<>();
    }

    @Binds
    abstract PreviewArticleActContract.Model bindModel(PreviewArticleActModel previewArticleActModel);


    @Binds
    abstract PreviewArticleActContract.Delegate bindView(PreviewArticleActDelegate previewArticleActDelegate);


}
