/*
 * Returns the epoch millis of today's midnight, recomputed on every read from a China-locale
 * Calendar in the default time zone.
 */
package app.tracking

import java.util.Calendar
import java.util.Locale

object TimeUtils {

    /**
     * 获取当天的开始时间
     */
    val todayStartTime: Long
        get() {
            val calendar = Calendar.getInstance(Locale.CHINA)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }
}
