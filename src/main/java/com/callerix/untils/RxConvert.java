/*
 * Provides one shared Rx transformer that subscribes on the IO scheduler and delivers results on
 * the Android main thread, for use with compose.
 */
package com.callerix.untils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxConvert {

    private RxConvert() {

    }

    /**
     * Raw type, so this single instance serves every element type; applySchedulers returns it
     * through an unchecked cast.
     */
    private static final ObservableTransformer schedulersTransformer = observable ->
            observable
                //在Io线程执行任务
                .subscribeOn(Schedulers.io())
                //在Android主线程执行任务
                .observeOn(AndroidSchedulers.mainThread());

    /**
     * observeOn                    指定observer处于哪个线程
     * subscribeOn                  指定订阅事件执行在哪个线程
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return schedulersTransformer;
    }
}
