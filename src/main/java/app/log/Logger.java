package app.log;

import timber.log.Timber;

/**
 * printf-style log calls (Logger.d("x %s", y)), passed on to Timber as App plants it.
 */
public class Logger {

    public static void d(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void debug(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void log(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void info(String format, Object... args) {
        Timber.i(format, args);
    }
}
