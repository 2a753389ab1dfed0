/*
 * Turns a count of seconds into a yyyy-MM-dd date, counted forward from the current time.
 */
package app.tracking

import com.quatatec.plus.statistic.logger.i
import java.text.SimpleDateFormat
import java.util.Date

object TimeFormatter {

    /**
     * 秒数转化为日期（从当前时间起算）
     * @param seconds 秒数
     * @return 日期，seconds 为空时返回空字符串
     */
    fun formatSecondsToDate(seconds: String?): String {
        "秒数转化为日期 --> $seconds".i
        return seconds?.let {
            val date = Date()
            try {
                // A string that is not a number leaves date at the current time, so "abc" gives
                // today's date, while "86400" adds one day and gives tomorrow's.
                date.time =
                    seconds.toLong() * 1000 + System.currentTimeMillis()
            } catch (e: NumberFormatException) {
            }
            SimpleDateFormat("yyyy-MM-dd").format(date)
        } ?: ""
    }
}
