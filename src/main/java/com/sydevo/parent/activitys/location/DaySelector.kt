package com.sydevo.parent.activitys.location

import app.extension.onClick
import app.tracking.TimeUtils
import com.sydevo.parent.databinding.IncludeDayBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal const val DAY_MS = 86_400_000L

/** Today, yesterday and the day before as choices; [onDay] gets how many days back the chosen one is. */
internal fun IncludeDayBinding.setupDays(onDay: (Int) -> Unit) {
    val days = listOf(tvToday to llToday, tvYesterday to llYesterday, tvBeforeYesterday to llBeforeYesterday)
    days.forEachIndexed { i, (text, item) ->
        text.text = listOf("今天", "昨天", "前天")[i]
        item.onClick {
            days.forEachIndexed { j, (t, _) -> t.isSelected = i == j }
            onDay(i)
        }
    }
    llToday.performClick()
}

/** Whether [time] lies on the day [day] days back. */
internal fun onDay(time: Long, day: Int): Boolean {
    val start = TimeUtils.todayStartTime - day * DAY_MS
    return time >= start && time < start + DAY_MS
}

internal fun formatClock(time: Long): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(time))
