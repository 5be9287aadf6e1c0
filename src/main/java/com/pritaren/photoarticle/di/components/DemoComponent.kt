/*
 * Dagger subcomponent that fills DemoActivity's injected members from DemoModule, using a builder
 * with only build().
 */
package com.pritaren.photoarticle.di.components

import com.pritaren.photoarticle.di.module.DemoModule
import com.pritaren.photoarticle.page.DemoActivity

import dagger.Subcomponent

@Subcomponent(modules = [DemoModule::class])
interface DemoComponent {
    fun inject(activity: DemoActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): DemoComponent
    }
}
