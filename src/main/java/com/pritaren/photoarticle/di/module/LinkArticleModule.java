/*
 * Maps the link-article screen's Model contract to LinkArticleActModel and its Delegate contract
 * to LinkArticleActDelegate, so injecting either interface yields those concrete classes.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.page.mvp.contract.LinkArticleActContract;
import com.pritaren.photoarticle.page.mvp.model.LinkArticleActModel;
import com.pritaren.photoarticle.page.mvp.view.LinkArticleActDelegate;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LinkArticleModule {
    @Binds
    abstract LinkArticleActContract.Model bindModel(LinkArticleActModel linkArticleActModel);

    @Binds
    abstract LinkArticleActContract.Delegate bindView(LinkArticleActDelegate linkArticleActDelegate);

}
