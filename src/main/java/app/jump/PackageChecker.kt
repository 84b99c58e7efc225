/*
 * Decides whether a package is installed by asking the given Context's package manager for its
 * info with no flags. NameNotFoundException means not installed.
 */
package app.jump

import android.content.Context
import android.content.pm.PackageManager

/** Whether an app is installed on the device. */
class PackageChecker private constructor() {

    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        private val INSTANCE = PackageChecker()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
