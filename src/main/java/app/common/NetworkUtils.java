/*
 * Checks connectivity through NetworkUtil with AppContext's application Context, so callers pass
 * no Context of their own.
 */
package app.common;

import com.xxlib.utils.NetworkUtil;

import app.util.common.AppContext;

/** Network state of the application Context. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(AppContext.getContext());
    }
}
