package com.sydevo.parent.repo

import app.extension.safeLong
import app.extension.safeString
import java.io.Serializable

/**
 * An app in today's use: its time in ms, its share (%) of the longest app's time, and [status]: 1 the
 * app in use now, 2 in use a few minutes ago, 0 any other app.
 */
data class TodayUseAppData(
    val appName: String,
    val appPkg: String,
    val appIcon: String,
    val appUseTime: Long,
    val percentage: Int,
    val status: Int,
) : Serializable

/** Today's use on the usage tab: the total in ms, the first three apps and the child's name. */
data class TodayUseData(
    val useTimeTotal: Long,
    val topThreeData: List<TodayUseAppData>,
    val childName: String?,
)

/** One app of the day's reply; [maxAppTime] (ms) is the longest app's time, the 100% of the share. */
fun AppUseTimeDayBean.Item.toTodayUseAppData(maxAppTime: Long): TodayUseAppData {
    val useTime = use_time.safeLong() * 1000
    return TodayUseAppData(
        appName = app_info?.name.safeString(),
        appPkg = app_info?.`package`.safeString(),
        appIcon = app_info?.icon.safeString(),
        appUseTime = useTime,
        percentage = if (maxAppTime == 0L) 0 else (100 * useTime / maxAppTime).toInt(),
        status = 0,
    )
}
