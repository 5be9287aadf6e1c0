/*
 * Dagger subcomponent that injects ArticleTextFontFragment from ExternalLinkModule, the same
 * module that ExternalLinkComponent installs for its activity.
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.ExternalLinkModule
import com.pritaren.photoarticle.page.ArticleTextFontFragment

import dagger.Subcomponent

@Subcomponent(modules = [ExternalLinkModule::class])
interface ArticleTextFontComponent {
    fun inject(fragment: ArticleTextFontFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ArticleTextFontComponent
    }
}
