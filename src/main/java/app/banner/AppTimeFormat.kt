package app.banner

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates and times (milliseconds) as the app's lists and the game detail show them. */
object AppTimeFormat {
    /** "2024-06-01". */
    @JvmStatic
    fun format(timeMillis: Long): String = pattern("yyyy-MM-dd", timeMillis)

    /** "2024-06-01 10:00". */
    @JvmStatic
    fun formatTime(timeMillis: Long): String = pattern("yyyy-MM-dd HH:mm", timeMillis)

    /** "06月01日 10:00". */
    @JvmStatic
    fun formatDateTime(timeMillis: Long): String = pattern("MM月dd日 HH:mm", timeMillis)

    /** "06月01日". */
    @JvmStatic
    fun formatDate(timeMillis: Long): String = pattern("MM月dd日", timeMillis)

    private fun pattern(pattern: String, timeMillis: Long): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(timeMillis))
}
