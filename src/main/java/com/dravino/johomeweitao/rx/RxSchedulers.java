package com.dravino.johomeweitao.rx;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and delivers its result on the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
