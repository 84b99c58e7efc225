/*
 * Makes the same installed-or-not check with the application Context, so callers pass no Context,
 * and it is reached through Holder.get().
 */
package app.jump;

import android.content.pm.PackageManager;

import app.util.common.AppContext;

/** Whether an app is installed on the device, asked of the package manager. */
public final class PackageInstallChecker {
    private static final PackageInstallChecker INSTANCE = new PackageInstallChecker();

    private PackageInstallChecker() {
    }

    public boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks for basic info only. Only a normal return counts as installed, and
            // NameNotFoundException counts as not.
            AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static final class Holder {
        private Holder() {
        }

        public static PackageInstallChecker get() {
            return INSTANCE;
        }
    }
}
