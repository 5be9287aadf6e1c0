/*
 * Turns a view's clicks into an Observable stream: subscribing sets a click listener that passes
 * the clicked view on to the subscriber while it is still subscribed.
 */
package com.dravino.johomeweitao.utils;

import android.view.View;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the view each time it is clicked.
 */
public class MyOnSubscribe implements Observable.OnSubscribe<View> {

    private final View view;

    public MyOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super View> subscriber) {
        view.setOnClickListener(v -> {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(v);
            }
        });
    }
}
