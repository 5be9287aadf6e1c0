/*
 * A Timber tree whose log method is empty, so planting it records or reports nothing.
 */
package com.zy.baselib.log;

import timber.log.Timber;

/**
 * 描述：自定义 Crash 上报日志输出类（为空不进行自定义上报日志）
 */
public class CrashReportingTree extends Timber.Tree {

    @Override
    protected void log(final int priority, final String tag, final String message, final Throwable t) {
    }
}
