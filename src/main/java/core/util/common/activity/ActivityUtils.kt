package core.util.common.activity

import android.app.Activity

/** Helpers for leaving a screen. */
object ActivityUtils {

    /**
     * Called before a screen goes back: when it is the last screen of its task (opened from outside the app), the
     * app's start screen is opened so that going back does not leave the app.
     */
    @JvmStatic
    fun onPreBack(activity: Activity) {
        if (!activity.isTaskRoot) {
            return
        }
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(launch)
    }
}
