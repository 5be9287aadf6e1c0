package com.dravino.johomeweitao.adapter;

import android.view.View;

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
}
