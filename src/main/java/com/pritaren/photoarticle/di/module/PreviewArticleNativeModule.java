/*
 * Supplies the native preview screen's graph. The contracts are bound to their concrete model and
 * delegate, and three unscoped providers create an element list, an article list and the adapter.
 * Because none of them is scoped, every injection point gets its own new object.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.adapter.PreviewArticleAdapter;
import com.pritaren.photoarticle.entity.ArticleElement;
import com.pritaren.photoarticle.entity.ArticleEntity;
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleNativeActContract;
import com.pritaren.photoarticle.page.mvp.model.PreviewArticleNativeActModel;
import com.pritaren.photoarticle.page.mvp.view.PreviewArticleNativeActDelegate;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class PreviewArticleNativeModule {
    /**
     * Two injections of ArrayList<ArticleElement> get two separate empty lists, so filling one is
     * not seen through the other.
     */
    @Provides
    static ArrayList<ArticleElement> provideElementList() {
        return new ArrayList<>();
    }


    @Provides
    static ArrayList<ArticleEntity> provideArticleList() {
        return new ArrayList<>();
    }

    /**
     * The adapter is built with its no-argument constructor; any data must be set on it after
     * injection.
     */
    @Provides
    static PreviewArticleAdapter provideArticleAdapter() {
        return new PreviewArticleAdapter();
    }

    @Binds
    abstract PreviewArticleNativeActContract.Model bindModel(PreviewArticleNativeActModel previewArticleNativeActModel);


    @Binds
    abstract PreviewArticleNativeActContract.Delegate bindView(PreviewArticleNativeActDelegate previewArticleNativeActDelegate);


}
