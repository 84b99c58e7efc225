package com.ll.llgame.utils;

import java.util.List;

import app.base.util.prefs.PrefsManager;

/** Counts, per permission, how often it was asked for and how often granted (kept in the prefs). */
public final class PermissionStatistics {
    static final String KEY_ASKED = "KEY_PERMISSION_ASKED_";
    static final String KEY_GRANTED = "KEY_PERMISSION_GRANTED_";

    private PermissionStatistics() {
    }

    public static void record(List<String> asked, String[] granted) {
        for (String permission : asked) {
            PrefsManager.putLong(KEY_ASKED + permission, PrefsManager.getLong(KEY_ASKED + permission, 0L) + 1);
        }
        if (granted != null) {
            for (String permission : granted) {
                PrefsManager.putLong(KEY_GRANTED + permission,
                        PrefsManager.getLong(KEY_GRANTED + permission, 0L) + 1);
            }
        }
    }
}
