/*
 * Shared Rx helpers. applySchedulers gives a new transformer on each call, meant to be passed to
 * compose on any Observable.
 */
package com.lib.image.ex

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RxUtils {
    /**
     * 在 io 线程订阅，在主线程观察
     */
    @JvmStatic
    fun <T : Any> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
