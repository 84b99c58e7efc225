/*
 * Static wrappers over android.util.Log at debug, info, warn and error levels; String.valueOf
 * turns a null message into the text "null".
 */
package app.base.util.log;

import android.util.Log;

/** Log lines through android.util.Log, one method a level. */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, Throwable throwable) {
        // The throwable's text becomes the message and its stack trace is logged too.
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
