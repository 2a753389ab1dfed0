/*
 * Records the start and end of the weekly report page under the same "weekly_show" code and
 * "weekly_page" id map.
 */
package app.tracking

import com.sydevo.parent.event.buildPageIdMap
import com.quatatec.babycare.event.EventUtils

object WeeklyPageTracker {
    /**
     * resume maps to onPageStart and pause maps to onPageEnd, so both share one event code.
     */
    fun resume() = logWeeklyShowAlt()
    fun pause() = logWeeklyShow()

    /**
     * 周报页面显示
     */
    fun logWeeklyShow() {
        EventUtils.onPageEnd(
            "weekly_show",
            "周报页面显示",
            buildPageIdMap("weekly_page")
        )
    }

    fun logWeeklyShowAlt() {
        EventUtils.onPageStart(
            "weekly_show",
            "周报页面显示",
            buildPageIdMap("weekly_page")
        )
    }

}
