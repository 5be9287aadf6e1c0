/*
 * Dagger subcomponent that injects the favourite, online and local music list fragments from one
 * MusicListSubModule.
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.MusicListSubModule
import com.pritaren.photoarticle.page.MusicFavListSubModuleFragment
import com.pritaren.photoarticle.page.MusicListSubModuleFragment
import com.pritaren.photoarticle.page.MusicLocalListSubModuleFragment

import dagger.Subcomponent

/**
 * Each fragment type gets its own inject overload, because Dagger picks the members to fill from
 * the parameter's declared type rather than a shared supertype.
 */
@Subcomponent(modules = [MusicListSubModule::class])
interface MusicListSubComponent {
    fun inject(fragment: MusicFavListSubModuleFragment?)

    fun inject(fragment: MusicListSubModuleFragment?)

    fun inject(fragment: MusicLocalListSubModuleFragment?)

    @Subcomponent.Builder
    interface Builder {
        fun build(): MusicListSubComponent
    }
}
