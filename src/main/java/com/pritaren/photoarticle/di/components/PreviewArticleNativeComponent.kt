/*
 * Dagger subcomponent that fills PreviewArticleNativeActivity's injected members from
 * PreviewArticleNativeModule. It is separate from PreviewArticleComponent and uses a builder with
 * only build().
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.PreviewArticleNativeModule
import com.pritaren.photoarticle.page.PreviewArticleNativeActivity

import dagger.Subcomponent

@Subcomponent(modules = [PreviewArticleNativeModule::class])
interface PreviewArticleNativeComponent {
    fun inject(activity: PreviewArticleNativeActivity?)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PreviewArticleNativeComponent
    }
}
