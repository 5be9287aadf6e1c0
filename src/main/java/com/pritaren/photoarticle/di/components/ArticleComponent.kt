/*
 * Dagger subcomponent without modules that fills the injected members of ArticleDetailsFragment;
 * its builder takes no arguments.
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.page.ArticleDetailsFragment

import dagger.Subcomponent

@Subcomponent
interface ArticleComponent {
    fun inject(activity: ArticleDetailsFragment?)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ArticleComponent
    }
}
