/*
 * Contract for a log sink: an init taking a Context, plus five level methods (e, i, v, w, d), each
 * with a tag and message form and a form that adds a Throwable.
 */
package app.util.log;

import android.content.Context;

public interface LogPrinter {
    void init(Context context);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);

    void d(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void i(String tag, String msg, Throwable tr);

    void v(String tag, String msg, Throwable tr);

    void w(String tag, String msg, Throwable tr);

    void d(String tag, String msg, Throwable tr);
}
