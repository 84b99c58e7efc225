// Stands in for the QQ mini-game SDK's ThreadManager: the main-thread handler.
package com.tencent.qqmini.sdk.core.manager;

import android.os.Handler;
import android.os.Looper;

public final class ThreadManager {
    private static Handler uiHandler;

    private ThreadManager() {
    }

    public static synchronized Handler getUIHandler() {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }
}
