/*
 * Shows short toasts with the application Context from any thread: on the main thread at once,
 * from other threads posted to the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.util.common.AppContext;

/** Short toasts on the main thread with the application Context. */
public final class ToastUtils {

    /**
     * Built on the main looper, so each posted toast runs on the UI thread whatever thread called
     * show.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(@StringRes int resId) {
        show(AppContext.getContext().getText(resId));
    }
}
