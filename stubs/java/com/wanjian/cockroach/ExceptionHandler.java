/*
 * Stand-in for Cockroach's ExceptionHandler (com.wanjian.cockroach, not served): what the app is told
 * about a crash the guard caught.
 */
package com.wanjian.cockroach;

public abstract class ExceptionHandler {

    /** every uncaught exception, with its thread */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** a worker thread's exception the app survives */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    protected abstract void onEnterSafeMode();

    /** a main-thread exception: the screen may stay black */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
