/*
 * Dagger subcomponent that fills PuzzlePhotoActivity's injected members from PuzzlePhotoModule;
 * its builder exposes only build().
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.PuzzlePhotoModule
import com.pritaren.photoarticle.page.PuzzlePhotoActivity

import dagger.Subcomponent

@Subcomponent(modules = [PuzzlePhotoModule::class])
interface PuzzlePhotoComponent {
    fun inject(activity: PuzzlePhotoActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PuzzlePhotoComponent
    }
}
