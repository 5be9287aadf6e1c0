/*
 * Dagger subcomponent that injects ExternalLinkActivity from ExternalLinkModule, which
 * ArticleTextFontComponent also installs for its fragment.
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.ExternalLinkModule
import com.pritaren.photoarticle.page.ExternalLinkActivity

import dagger.Subcomponent

@Subcomponent(modules = [ExternalLinkModule::class])
interface ExternalLinkComponent {
    fun inject(activity: ExternalLinkActivity?)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ExternalLinkComponent
    }
}
