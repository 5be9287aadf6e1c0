/*
 * Provides one shared transformer that makes an Observable subscribe on the io scheduler and
 * deliver its items on the Android main thread.
 */
package com.zy.baselib.tools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtils {
    private RxUtils(){
    }

    // 在 io 线程订阅，在主线程观察
    final private static ObservableTransformer schedulersTransformer = observable ->
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    /**
     * The single raw instance is returned for every T. It changes only the schedulers and never
     * the item type, so the unchecked conversion matches what it does.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return schedulersTransformer;
    }
}
