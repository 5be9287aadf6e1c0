/*
 * Dagger subcomponent that injects three fragments from one ArticleTemplateModule. Objects that
 * one build() call creates serve all three inject methods, and a separate build() call gives a
 * separate graph.
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.ArticleTemplateModule
import com.pritaren.photoarticle.page.ArticleTemplateFragment
import com.pritaren.photoarticle.page.ArticleTempleChildFragment
import com.pritaren.photoarticle.page.ArticleTempleListFragment

import dagger.Subcomponent

/**
 * The builder's only method is build(), so every module binding must be creatable without outside
 * input.
 */
@Subcomponent(modules = [ArticleTemplateModule::class])
interface ArticleTemplateComponent {
    fun inject(stub: ArticleTemplateFragment)

    fun inject(stub: ArticleTempleChildFragment)

    fun inject(stub: ArticleTempleListFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ArticleTemplateComponent
    }
}
