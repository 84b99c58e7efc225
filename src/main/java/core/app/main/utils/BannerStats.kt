package core.app.main.utils

import android.os.SystemClock
import app.stat.report.api.Analytics

/**
 * Times how long the banners of the pages in front are seen: [stop] (called when a page leaves the screen) reports
 * the seconds since the previous stop and starts the next period.
 */
class BannerStats private constructor() {
    private var periodStart = SystemClock.elapsedRealtime()

    fun stop() {
        val now = SystemClock.elapsedRealtime()
        val seconds = (now - periodStart) / 1000
        periodStart = now
        Analytics.getInstance().newEvent().put("seconds", seconds.toString()).send(EVENT_BANNER_SHOW_TIME)
    }

    companion object {
        private const val EVENT_BANNER_SHOW_TIME = 1520
        private val instance = BannerStats()

        @JvmStatic
        fun getInstance(): BannerStats = instance
    }
}
