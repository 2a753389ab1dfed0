/*
 * Renders a Long duration as Chinese hour and minute text from the hours() and minutes() helpers,
 * treating a part equal to its placeholder plus "0" as zero. The three variants differ only in the
 * all-zero text ("0分钟" or "1分钟") and in whether minutes still appear when hours are non-zero.
 */
package app.tracking

import com.coder.framework.util.hours
import com.coder.framework.util.minutes

/**
 * 格式化时间
 */

fun Long.formatDuration(
    holdH: String = "",
    holdM: String = ""
): String {
    val h = this.hours(holdH)
    val m = this.minutes(holdM)
    // Example with empty placeholders: h "2" and m "0" give "2小时"; h "0" and m "15" give "15分钟"; h
    // "1" and m "5" give "1小时5分钟".
    return if (h == (holdH + "0") && m == (holdM + "0")) {
        "0分钟"
    } else if ((h != (holdH + "0")) && (m != (holdM + "0"))) {
        h + "小时" + m + "分钟"
    } else if ((h == (holdH + "0")) && (m != (holdM + "0"))) {
        m + "分钟"
    } else if ((h != (holdH + "0")) && (m == (holdM + "0"))) {
        h + "小时"
    } else {
        h + "小时" + m + "分钟"
    }
}


fun Long.formatDurationWithMinutes(
    holdH: String = "",
    holdM: String = ""
): String {
    val h = this.hours(holdH)
    val m = this.minutes(holdM)
    return if (h == (holdH + "0") && m == (holdM + "0")) {
        "1分钟"
    } else if ((h != (holdH + "0")) && (m != (holdM + "0"))) {
        h + "小时" + m + "分钟"
    } else if ((h == (holdH + "0")) && (m != (holdM + "0"))) {
        m + "分钟"
    } else if ((h != (holdH + "0")) && (m == (holdM + "0"))) {
        h + "小时"
    } else {
        h + "小时" + m + "分钟"
    }
}

fun Long.formatDurationCompact(
    holdH: String = "",
    holdM: String = ""
): String {
    val h = this.hours(holdH)
    val m = this.minutes(holdM)
    return if (h == (holdH + "0") && m == (holdM + "0")) {
        "1分钟"
    } else if ((h != (holdH + "0")) && (m != (holdM + "0"))) {
        h + "小时"
    } else if ((h == (holdH + "0")) && (m != (holdM + "0"))) {
        m + "分钟"
    } else if ((h != (holdH + "0")) && (m == (holdM + "0"))) {
        h + "小时"
    } else {
        h + "小时"
    }
}
