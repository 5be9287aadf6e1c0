package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps an adapter (a drop menu's, the music list's) on the bus while its list is in a window: the
 * list leaves the window when its menu or dialog is dismissed or its screen closes, and the adapter
 * leaves the bus with it; shown again, it joins again.
 */
class BusWhileShown implements View.OnAttachStateChangeListener {
    private final Object subscriber;

    BusWhileShown(Object subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** takes an adapter off the bus when the screen that built it (context) is destroyed, for a list that may show no row */
    static void untilDestroyed(Object subscriber, Context context) {
        ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(subscriber);
        });
    }
}
