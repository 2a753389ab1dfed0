/*
 * Holds a child's app time limits, a daily time section and per-day week entries, each with an
 * on/off flag, and turns them into Chinese summary strings with formatted durations.
 */
package com.sydevo.parent.repo

import android.util.Log
import com.sydevo.parent.widget.SectionTimeSetting
import app.extension.orDefault
import app.tracking.formatDuration
import java.io.Serializable

data class PreventAppAvailableTimeData(
    var dayOn: Boolean,
    val day: SectionTimeSetting.SectionTime,
    var weekOn: Boolean,
    val weekData: List<PreventAppAvailableTimeWeekData>,
) : Serializable {
    /**
     * Formats the daily section's duration from dayTime, regardless of whether dayOn is set.
     */
    fun daySummary(): String {
        return "每天可用时间 ${dayTime().formatDuration()}"
    }

    fun dayTime(): Long {
        return day.duration()
    }

    /**
     * Sums the day durations of the enabled week entries, so the weekly total ignores weekOn.
     */
    fun weekSummary(): String {
        Log.d("jdoe", "weekData = $weekData")
        // Days whose disabled flag is set or missing contribute no time.
        val duration = weekData.map { if (it.bean.disabled.orDefault(true)) 0L else it.bean.dayDuration() }.sum()
        return "每周可用时间 ${duration.formatDuration()}"
    }
}
