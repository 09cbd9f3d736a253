/*
 * Routes every logging call through one shared LogPrinter, a DefaultLogPrinter created when the
 * nested holder class is first used. Each static method passes its tag, message and optional
 * Throwable straight to the matching printer method, so changing the printer built in the holder
 * changes the output for all callers. init hands a Context to that same printer.
 */
package app.util.log;

import android.content.Context;

public class Logger {
    public static class LoggerHolder {
        /**
         * The JVM initialises the holder once, on first access, so the printer is created lazily
         * and only one instance exists.
         */
        public static final LogPrinter logger = new DefaultLogPrinter();
    }

    public static void init(Context context) {
        LoggerHolder.logger.init(context);
    }

    public static void error(String tag, String msg) {
        LoggerHolder.logger.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        LoggerHolder.logger.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        LoggerHolder.logger.v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        LoggerHolder.logger.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        LoggerHolder.logger.d(tag, msg);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable tr) {
        LoggerHolder.logger.e(tag, msg, tr);
    }

    public static void infoWithThrowable(String tag, String msg, Throwable tr) {
        LoggerHolder.logger.i(tag, msg, tr);
    }

    public static void verboseWithThrowable(String tag, String msg, Throwable tr) {
        LoggerHolder.logger.v(tag, msg, tr);
    }

    public static void warnWithThrowable(String tag, String msg, Throwable tr) {
        LoggerHolder.logger.w(tag, msg, tr);
    }

    public static void debugWithThrowable(String tag, String msg, Throwable tr) {
        LoggerHolder.logger.d(tag, msg, tr);
    }
}
