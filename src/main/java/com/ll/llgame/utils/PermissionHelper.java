package com.ll.llgame.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.util.log.Logger;
import app.util.common.AppContext;

/** Which runtime permissions are still denied, and the report of how a permission request went. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** The given permissions that the app does not hold, in order. */
    public static List<String> getDeniedPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContext.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Logs, for the feature that asked, which of the asked permissions were granted. */
    public static void reportResult(String feature, List<String> asked, String[] granted) {
        Logger.info("PermissionHelper", feature + ": asked " + asked + ", granted "
                + (granted == null ? "[]" : Arrays.toString(granted)));
    }
}
