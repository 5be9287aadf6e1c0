/*
 * Dagger subcomponent that fills LinkArticleActivity's injected members from LinkArticleModule;
 * its builder exposes only build().
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.LinkArticleModule
import com.pritaren.photoarticle.page.LinkArticleActivity

import dagger.Subcomponent

@Subcomponent(modules = [LinkArticleModule::class])
interface LinkArticleComponent {
    fun inject(activity: LinkArticleActivity?)

    @Subcomponent.Builder
    interface Builder {
        fun build(): LinkArticleComponent
    }
}
