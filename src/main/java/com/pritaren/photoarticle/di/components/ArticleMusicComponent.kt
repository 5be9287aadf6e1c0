/*
 * Dagger subcomponent that injects both music fragments from ArticleTemplateModule's bindings. It
 * installs the same module as ArticleTemplateComponent, but each subcomponent builds its own
 * graph.
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.ArticleTemplateModule
import com.pritaren.photoarticle.page.ArticleMusicChildFragment
import com.pritaren.photoarticle.page.ArticleMusicFragment

import dagger.Subcomponent

@Subcomponent(modules = [ArticleTemplateModule::class])
interface ArticleMusicComponent {
    fun inject(stub: ArticleMusicChildFragment)

    fun inject(stub: ArticleMusicFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ArticleMusicComponent
    }
}
