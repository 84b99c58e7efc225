package app.base.util.prefs;

import android.app.ActivityThread;
import android.content.Context;

// TEMPORARY, owned by helper "utils": only so that branch backend compiles (ServerUrls reads it).
// Take utils' PrefsManager when merging and drop this file.
public final class PrefsManager {

    private PrefsManager() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return ActivityThread.currentApplication()
                .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean(key, defValue);
    }
}
