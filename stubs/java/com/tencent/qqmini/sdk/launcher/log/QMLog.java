// Stands in for the QQ mini-game SDK's QMLog: writes to android.util.Log.
package com.tencent.qqmini.sdk.launcher.log;

import android.util.Log;

public final class QMLog {
    private QMLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
