/*
 * Keeps one static Logger shared by all callers, starting as LoggerDefault until setLogger
 * replaces it.
 */
package com.syviza.log;

public final class LogManager {
    private static Logger logger = new LoggerDefault();

    public static void setLogger(Logger logger) {
        LogManager.logger = logger;
    }

    public static Logger getLogger() {
        return logger;
    }
}
