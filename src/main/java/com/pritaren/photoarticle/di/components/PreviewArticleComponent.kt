/*
 * Dagger subcomponent that fills PreviewArticleActivity's injected members from
 * PreviewArticleModule; its builder exposes only build().
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.PreviewArticleModule
import com.pritaren.photoarticle.page.PreviewArticleActivity

import dagger.Subcomponent

@Subcomponent(modules = [PreviewArticleModule::class])
interface PreviewArticleComponent {
    fun inject(activity: PreviewArticleActivity?)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PreviewArticleComponent
    }
}
