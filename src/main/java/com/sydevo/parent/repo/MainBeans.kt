package com.sydevo.parent.repo

import com.google.gson.annotations.SerializedName
import com.sydevo.parent.widget.WeekHistogramView

// Bodies and replies of the home data, the parent's online report and the safe zones.

data class ParentOnlineParam(val online: Boolean)

/** Seconds of use per day of this week. */
data class UseTimeWeekBean(
    val monday: Long?, val tuesday: Long?, val wednesday: Long?, val thursday: Long?,
    val friday: Long?, val saturday: Long?, val sunday: Long?,
) {
    fun toWeekHistogramModel() = WeekHistogramView.WeekHistogramModel(
        listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday).map { it ?: 0L }
    )
}

/** A safe zone: a circle of [radius] metres around a point. */
data class SafeSquareBean(val name: String, val latitude: Double, val longitude: Double, val radius: Int)

data class SafeSquareParam(@SerializedName("child_id") val childId: Int, val safe_squares: List<SafeSquareBean>)
