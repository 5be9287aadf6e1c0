/*
 * Dagger subcomponent that fills ArticlePublishActivity's injected members from
 * ArticlePublishModule; its builder takes no arguments besides building.
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.ArticlePublishModule
import com.pritaren.photoarticle.page.ArticlePublishActivity

import dagger.Subcomponent

@Subcomponent(modules = [ArticlePublishModule::class])
interface ArticlePublishComponent {
    fun inject(activity: ArticlePublishActivity?)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ArticlePublishComponent
    }
}
