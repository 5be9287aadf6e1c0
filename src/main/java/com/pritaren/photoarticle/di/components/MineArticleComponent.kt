/*
 * Dagger subcomponent that fills ArticleListFragment's injected members from MineArticleModule;
 * its builder exposes only build().
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.MineArticleModule
import com.pritaren.photoarticle.page.ArticleListFragment

import dagger.Subcomponent

@Subcomponent(modules = [MineArticleModule::class])
interface MineArticleComponent {
    fun inject(fragment: ArticleListFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): MineArticleComponent
    }
}
