/*
 * Dagger subcomponent that fills EditPhotoArticlePage's injected members from EditPhotoModule; its
 * builder exposes only build().
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.EditPhotoArticlePage
import com.pritaren.photoarticle.di.module.EditPhotoModule

import dagger.Subcomponent

@Subcomponent(modules = [EditPhotoModule::class])
interface EditPhotoComponent {
    fun inject(activity: EditPhotoArticlePage)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EditPhotoComponent
    }
}
