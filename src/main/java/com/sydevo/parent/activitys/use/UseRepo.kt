/*
 * Builds the data for the app-usage screen. loadData gets the child's current status, today's
 * per-app usage and the weekly usage, either concurrently from MainRepo or, outside LoadMode.REAL,
 * from an embedded JSON constant. buildTodayUseData merges the current status with today's list
 * into a total and at most three app rows. buildWeekHistogram turns the weekly bean into a
 * histogram model. Times that arrive in seconds are multiplied by 1000 to get milliseconds.
 */
package com.sydevo.parent.activitys.use

import app.extension.safeLong
import app.extension.safeLong as safeLongOrZero
import app.extension.safeString
import com.coder.framework.util.Clock as TimeUtils
import com.sydevo.parent.api.LoadMode
import com.sydevo.parent.repo.AppUseTimeDayBean
import com.sydevo.parent.repo.ChildNowStatusBean
import com.sydevo.parent.repo.MainRepo
import com.sydevo.parent.repo.TodayUseAppData
import com.sydevo.parent.repo.TodayUseData
import com.sydevo.parent.repo.UseTimeWeekBean
import com.sydevo.parent.repo.toTodayUseAppData
import com.sydevo.parent.widget.WeekHistogramView
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.base.core.config.AppConfig

class UseRepo {

    /**
     * Age limits for the last status update, in milliseconds: older than 30 minutes means not in
     * use, older than 5 minutes means used earlier, and anything newer is recent.
     */
    companion object {
        /** 30分钟 */
        private const val LONG_THRESHOLD_MS = 30L * 60 * 1000

        /** 5分钟 */
        private const val RECENT_THRESHOLD_MS = 5L * 60 * 1000

        /**
         * Day-usage JSON that loadData parses when the mode is not LoadMode.REAL;
         * buildTodayUseData reads its use_time and use_time_total values as seconds.
         */
        private const val APP_USE_TIME_DAY_TEST_DATA =
            "{\"aggs\":{\"use_time_total\":33240},\"apps_using_time\":[{\"use_time\":19800,\"app_info\":{\"name\":\"\u738b\u8005\u8363\u8000\",\"package\":\"\",\"icon\":\"http://static.appicons.example/app/package/icon/com.tencent.tmgp.sgame.png?t=1608711275\"}},{\"use_time\":7200,\"app_info\":{\"name\":\"\u5fae\u4fe1\",\"package\":\"\",\"icon\":\"http://static.appicons.example/app/package/icon/com.tencent.mm.png?t=1608711282\"}},{\"use_time\":6240,\"app_info\":{\"name\":\"QQ\",\"package\":\"\",\"icon\":\"http://static.appicons.example/app/package/icon/com.tencent.mobileqq.png?t=1608806472\"}}]}}"
    }

    /**
     * The child id is looked up on first use and then kept for the life of this instance.
     */
    private val cid by lazy {
        AppConfig.getChildId()
    }

    private val mainRepo by lazy {
        MainRepo()
    }

    /**
     * 组装今日使用数据
     * @param statusBean 孩子当前状态，为null时不显示当前使用应用
     * @param dayBean 当天使用情况
     * @param childName 孩子名
     */
    private fun buildTodayUseData(
        statusBean: ChildNowStatusBean?,
        dayBean: AppUseTimeDayBean?,
        childName: String?
    ): TodayUseData {
        val dayApps = dayBean?.apps_using_time.orEmpty()
        // The first entry's time, in milliseconds, is the 100% reference for the percentages; with
        // an empty list it stays 0, and the current-app percentage computed below becomes 0.
        val maxAppTime = if (dayApps.isEmpty()) 0L else dayApps[0].use_time.safeLong() * 1000
        val appUsing = statusBean?.app_using
        var todayUseAppData: TodayUseAppData? = null
        // A current-app row is built only when a status exists and names a package; otherwise the
        // rows come only from today's usage list.
        if (statusBean != null && !appUsing?.`package`.isNullOrEmpty()) {
            // 判断当前状态是否可用
            val updateAt = statusBean.app_update_at?.let { TimeUtils.parseTime(it) }.safeLong()
            // The time since the status update sets the row status: 2 minutes gives 1, 10 minutes
            // gives 2, and 40 minutes gives 0.
            val diffTime = TimeUtils.now() - updateAt
            val status = when {
                // 非使用
                diffTime > LONG_THRESHOLD_MS -> 0
                // 之前使用
                diffTime > RECENT_THRESHOLD_MS -> 2
                // 最近使用
                else -> 1
            }
            // Status 0 leaves todayUseAppData null, so a stale status adds no current-app row.
            if (status == 1
                || status == 2) {
                // Name, package and icon come from package_info; the time comes from today's list
                // when the same package is there, and otherwise from the status's own use_time.
                val packageInfo = statusBean.package_info
                // 从app使用列表中找到与当前使用应用相同的
                val dayAppUseBean = dayApps.firstOrNull {
                    it.app_info?.`package` == appUsing?.`package`
                }
                // 取那一个的作为现在使用的，如果没有则用当前状态接口的值
                val appUseTime = (if (dayAppUseBean != null) dayAppUseBean.use_time.safeLong()
                else appUsing?.use_time.safeLongOrZero()) * 1000
                // 时间占比
                val percentage = if (maxAppTime == 0L) 0 else (100 * appUseTime / maxAppTime).toInt()
                // The percentage uses integer division against the reference: 600 s against 1800 s
                // gives 100 * 600000 / 1800000 = 33.
                todayUseAppData = TodayUseAppData(
                    appName = packageInfo?.name.safeString(),
                    appPkg = packageInfo?.`package`.safeString(),
                    appIcon = packageInfo?.icon.safeString(),
                    appUseTime = appUseTime,
                    percentage = percentage,
                    status = status
                )
            }
        }
        // The current app goes first, then today's entries in their given order until there are
        // three rows.
        val topThreeData = mutableListOf<TodayUseAppData>()
        if (todayUseAppData != null) {
            topThreeData.add(todayUseAppData)
        }
        // Entries whose package equals the current row's appPkg are skipped, so that app is not
        // listed twice.
        dayApps.forEach {
            // 找到非当前使用的应用
            if (it.app_info?.`package` != todayUseAppData?.appPkg) {
                // 最多显示三个
                if (topThreeData.size < 3) {
                    topThreeData.add(it.toTodayUseAppData(maxAppTime))
                }
            }
        }
        // 总时长
        val useTimeTotal = dayBean?.aggs?.use_time_total.safeLong() * 1000
        // The total comes from aggs rather than from adding up the listed apps, and it is scaled
        // from seconds to milliseconds.
        return TodayUseData(
            useTimeTotal = useTimeTotal,
            topThreeData = topThreeData,
            childName = childName,
        )
    }

    /**
     * Returns an empty model when the weekly bean is null.
     */
    private fun buildWeekHistogram(weekBean: UseTimeWeekBean?): WeekHistogramView.WeekHistogramModel {
        return weekBean?.toWeekHistogramModel() ?: WeekHistogramView.WeekHistogramModel.empty()
    }

    /**
     * Returns, in order, a UseInfoData with an empty string, today's data and the histogram model;
     * both branches assign both values before the non-null assertions run.
     */
    suspend fun loadData(mode: LoadMode): List<Any> {
        var todayUseData: TodayUseData? = null
        var weekHistogramModel: WeekHistogramView.WeekHistogramModel? = null
        withContext(Dispatchers.IO) {
            if (mode == LoadMode.REAL) {
                // All three requests start together on the IO dispatcher and are awaited
                // afterwards, so the wait is set by the slowest one.
                val getChildNowStatusDef = async {
                    mainRepo.getChildNowStatus(cid)
                }
                val getDayDef = async {
                    mainRepo.getAppUseTimeDay(cid)
                }
                val getWeekDef = async {
                    mainRepo.getUseTimeWeek(cid)
                }
                val childNowStatusBean = getChildNowStatusDef.await()
                val useTimeDayBean = getDayDef.await()
                val useTimeWeekBean = getWeekDef.await()
                // A failure while converting the weekly data gives an empty histogram instead of
                // failing the whole load; errors from the awaited requests are not caught here.
                weekHistogramModel = try {
                    buildWeekHistogram(useTimeWeekBean)
                } catch (e: Exception) {
                    WeekHistogramView.WeekHistogramModel.empty()
                }
                todayUseData = buildTodayUseData(childNowStatusBean, useTimeDayBean, AppConfig.getChildName())
            } else {
                var useTimeDayBean: AppUseTimeDayBean?
                try {
                    // JSONObject parses and re-serializes the constant before Gson reads it with
                    // the bean's type token; any parse error leaves the bean null.
                    val content = JSONObject(APP_USE_TIME_DAY_TEST_DATA).toString()
                    useTimeDayBean = Gson().fromJson(content, AppUseTimeDayTypeToken().type)
                } catch (e: Exception) {
                    useTimeDayBean = null
                    e.printStackTrace()
                }
                weekHistogramModel = WeekHistogramView.WeekHistogramModel.mock()
                // A null status means there is no current-app row, so the rows come only from the
                // parsed day data.
                todayUseData = buildTodayUseData(null, useTimeDayBean, AppConfig.getChildName())
            }
        }
        return listOf(
            UseInfoData(""),
            todayUseData!!,
            weekHistogramModel!!,
        )
    }
}
