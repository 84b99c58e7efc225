package app.client.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Times of server openings (milliseconds) as the game detail shows them. */
object AppCommonTimeUtils {
    /** An exact time: "06月01日 10:00". */
    @JvmStatic
    fun format2(timeMillis: Long): String {
        return SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(Date(timeMillis))
    }

    /** The day only: "06月01日". */
    @JvmStatic
    fun format3(timeMillis: Long): String {
        return SimpleDateFormat("MM月dd日", Locale.CHINA).format(Date(timeMillis))
    }
}
