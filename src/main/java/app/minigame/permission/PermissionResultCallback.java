/*
 * Passes a permission request's boolean result to the helper's listener. It reads the listener
 * when the result comes in, so it uses whatever listener the helper holds at that moment, and a
 * null listener drops the result.
 */
package app.minigame.permission;

import com.tencent.qqmini.sdk.launcher.core.proxy.IPermissionManagerProxy;

/**
 * Passes the system's answer on to the helper's listener.
 */
public class PermissionResultCallback implements IPermissionManagerProxy.RequestPermissionCallback {
    private final AudioPermissionHelper helper;

    public PermissionResultCallback(AudioPermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResult(boolean granted) {
        if (helper.listener != null) {
            helper.listener.onPermissionResult(granted);
        }
    }
}
