package app.base.util.permission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.base.util.prefs.PrefsManager;

/** Runtime permission checks and requests. */
public final class PermissionUtils {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the settings key of an earlier request is stored (the caller writes it after asking). */
    public static boolean hasRequestedBefore(String prefsKey) {
        return PrefsManager.contains(prefsKey);
    }

    /**
     * Asks the system for the permissions not granted yet and reports the result. With all of them granted, or
     * with a context that is not an activity (it cannot show the system dialog), the callback gets the current
     * state at once.
     */
    public static void requestPermissions(Context context, PermissionRequestData data, PermissionCallback callback) {
        String[] requested = data.getPermissions();
        List<String> missing = new ArrayList<>();
        for (String permission : requested) {
            if (!hasPermission(context, permission)) {
                missing.add(permission);
            }
        }
        ActivityResultRegistryOwner owner = registryOwner(context);
        if (missing.isEmpty() || owner == null) {
            report(context, requested, callback);
            return;
        }
        String key = "PermissionUtils#" + NEXT_KEY.incrementAndGet();
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = owner.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    report(context, requested, callback);
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private static void report(Context context, String[] requested, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : requested) {
            (hasPermission(context, permission) ? granted : denied).add(permission);
        }
        if (callback != null) {
            callback.onResult(granted.toArray(new String[0]), denied.toArray(new String[0]));
        }
    }

    private static ActivityResultRegistryOwner registryOwner(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof ActivityResultRegistryOwner) {
                return (ActivityResultRegistryOwner) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
