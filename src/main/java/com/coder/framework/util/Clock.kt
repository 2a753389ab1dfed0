package com.coder.framework.util

import android.os.Process
import android.os.SystemClock
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Current time (ms), the process start, the server's time texts and date formats, under Clock, TimeUtil(s) and DateUtils. */
object Clock {
    private val startTime = System.currentTimeMillis() - SystemClock.elapsedRealtime() + Process.getStartElapsedRealtime()

    fun now() = System.currentTimeMillis()
    fun startTime() = startTime

    /** "2021-01-02T03:04:05.123456Z" (UTC), "2021-01-02T03:04:05" or "2021-01-02 03:04:05" (local) → ms. */
    fun parse(text: String): Long? = runCatching { Instant.parse(text).toEpochMilli() }.recoverCatching {
        LocalDateTime.parse(text.trim().replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }.getOrNull()
    fun parseTime(text: String) = parse(text)

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)
    fun formatTime(ms: Long) = format(Date(ms), "yyyy-MM-dd HH:mm:ss")
    fun formatDuration(ms: Long): String = String.format(Locale.CHINA, "%02d:%02d", ms / 60_000, ms / 1000 % 60)

    fun weekStart() = format(weekDay(Calendar.MONDAY), "MM.dd")
    fun weekEnd() = format(weekDay(Calendar.SUNDAY), "MM.dd")
    private fun weekDay(day: Int) = Calendar.getInstance(Locale.CHINA).apply {
        firstDayOfWeek = Calendar.MONDAY
        set(Calendar.DAY_OF_WEEK, day)
    }.time
}

fun now() = Clock.now()
fun parse(text: String) = Clock.parse(text)
fun currentTimeMills() = Clock.now()
fun UTCTimestamp_uuToNormalTimestamp(text: String) = Clock.parse(text)
fun Date.toString(pattern: String) = Clock.format(this, pattern)
/** Hour and minute of a time of day given in ms from midnight. */
fun Long.getHour() = this / 3_600_000
fun Long.getMinute() = this % 3_600_000 / 60_000
fun Long.hours(hold: String) = hold + this / 3_600_000
fun Long.minutes(hold: String) = hold + this % 3_600_000 / 60_000
