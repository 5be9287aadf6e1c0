package com.pritaren.photoarticle.page

import io.reactivex.rxjava3.functions.Consumer

/**
 * Used as onError, so a failed load keeps the current list unchanged.
 */
internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors while loading templates are ignored
    }
}
