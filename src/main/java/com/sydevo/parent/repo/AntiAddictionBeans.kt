package com.sydevo.parent.repo

import app.tracking.formatDuration
import com.coder.framework.adapter.HolderData
import java.io.Serializable

// The rows of the anti-addiction screens.

/** The guarded apps' icons and their count, on the overview and the guard tab. */
data class PreventAppListData(var iconUrlList: List<String>, var totalMsg: String, val isHome: Boolean) : Serializable, HolderData

/** The entry row that opens the overview. */
class AntiEntranceData : HolderData

/** An app on the child's phone, guarded or not. */
data class AntiAddictionAppData(val pkg: String, val iconUrl: String, val label: String) : HolderData

/** The guarded apps ([inList]) and the others ([outList]). */
data class AntiAddictionData(val inList: List<AntiAddictionAppData>, val outList: List<AntiAddictionAppData>)

fun AppInfoBean.toAntiAddictionAppData() = AntiAddictionAppData(`package`.orEmpty(), icon.orEmpty(), name.orEmpty())

/** One weekday's allowed time; [weekday] is its key in the config ("monday"…). */
data class PreventAppAvailableTimeWeekData(val weekday: String, var bean: ChildConfigBean.TimeSettingBean) : Serializable, HolderData {
    fun weekdayValue(): String = WEEKDAY_NAMES[ChildConfigBean.WEEKDAYS.indexOf(weekday)]

    fun description(): String = if (bean.disabled != false) "不可用" else "可用 ${bean.dayDuration().formatDuration()}"

    private companion object {
        val WEEKDAY_NAMES = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    }
}
