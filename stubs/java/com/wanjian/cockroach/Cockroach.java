/*
 * Stand-in for Cockroach (com.wanjian.cockroach, JitPack, not served): the app's crash guard. It takes
 * over the default uncaught-exception handler: a crash on a worker thread is reported and the app goes
 * on; one on the main thread is reported and may leave a black screen.
 */
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Looper;

public final class Cockroach {

    private Cockroach() {
    }

    public static void install(Context context, final ExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handler.onUncaughtExceptionHappened(thread, throwable);
            if (thread == Looper.getMainLooper().getThread()) {
                handler.onMayBeBlackScreen(throwable);
            } else {
                handler.onBandageExceptionHappened(throwable);
            }
        });
    }
}
