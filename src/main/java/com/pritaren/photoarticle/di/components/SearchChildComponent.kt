/*
 * Dagger subcomponent that fills SearchGoodsFragment's injected members from SearchChildModule;
 * its builder exposes only build().
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.SearchChildModule
import com.pritaren.photoarticle.page.SearchGoodsFragment

import dagger.Subcomponent

@Subcomponent(modules = [SearchChildModule::class])
interface SearchChildComponent {
    fun inject(fragment: SearchGoodsFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SearchChildComponent
    }
}
