package com.dravino.johomeweitao.rx;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and delivers its result on the main thread. Callers name
 * either the stream's element or the data inside its envelope, so the transformer is untyped.
 */
public class RxSchedulers {

    @SuppressWarnings("rawtypes")
    public static <T> ObservableTransformer observableIO2Main(final Context context) {
        return (ObservableTransformer<Object, Object>) upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
