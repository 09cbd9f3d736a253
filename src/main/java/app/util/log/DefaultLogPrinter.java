/*
 * Passes every LogPrinter call straight to android.util.Log at the matching method, with the same
 * tag, message and throwable. init does nothing, so no Context is kept.
 */
package app.util.log;

import android.content.Context;
import android.util.Log;

public class DefaultLogPrinter implements LogPrinter {

    /**
     * Nothing to set up: android.util.Log writes to the system log without configuration.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * The Throwable overloads let Log append the stack trace after the message.
     */
    @Override
    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }
}
