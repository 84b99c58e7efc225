/*
 * Static reads and writes over the private SharedPreferences file "app_prefs", fetched from the
 * application context on each call. Writes use apply, so the in-memory values change at once and
 * reach disk in the background; a read right after a put sees the new value.
 */
package app.base.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.common.AppContext;

/** Key/value settings kept in one SharedPreferences file of the application. */
public final class PrefsManager {

    private static final String FILE_NAME = "app_prefs";

    private PrefsManager() {
    }

    private static SharedPreferences prefs() {
        // MODE_PRIVATE limits the file to this application.
        return AppContext.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The stored string, or "" when the key has none. */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        // A key stored with another type throws ClassCastException rather than returning the
        // default.
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The stored long, or 0 when the key has none. */
    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        // Removing a key that is absent changes nothing.
        prefs().edit().remove(key).apply();
    }
}
