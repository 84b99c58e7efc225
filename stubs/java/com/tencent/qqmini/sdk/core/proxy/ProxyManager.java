// Stands in for the QQ mini-game SDK's ProxyManager: the host's proxy implementations by interface.
package com.tencent.qqmini.sdk.core.proxy;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.qqmini.sdk.launcher.core.proxy.IPermissionManagerProxy;

import java.util.HashMap;
import java.util.Map;

public final class ProxyManager {
    private static final Map<Class<?>, Object> PROXIES = new HashMap<>();

    static {
        PROXIES.put(IPermissionManagerProxy.class, new SystemPermissionProxy());
    }

    private ProxyManager() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        synchronized (PROXIES) {
            return (T) PROXIES.get(type);
        }
    }

    /** Answers at once when the permission is held, otherwise asks the system and answers false until it is. */
    private static final class SystemPermissionProxy implements IPermissionManagerProxy {
        @Override
        public void requestForPermission(Activity activity, String permission, RequestPermissionCallback callback) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                callback.onResult(true);
                return;
            }
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
            callback.onResult(false);
        }
    }
}
