// Stands in for the QQ mini-game SDK's IPermissionManagerProxy: asks the system for a runtime permission.
package com.tencent.qqmini.sdk.launcher.core.proxy;

import android.app.Activity;

public interface IPermissionManagerProxy {

    /** Told whether the permission was granted. */
    interface RequestPermissionCallback {
        void onResult(boolean granted);
    }

    void requestForPermission(Activity activity, String permission, RequestPermissionCallback callback);
}
