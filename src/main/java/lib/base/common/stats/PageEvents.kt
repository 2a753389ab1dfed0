/*
 * Fixed analytics calls for the location tab, with each click tagged by the location page id.
 */
package lib.base.common.stats

import com.quatatec.babycare.event.EventUtils

/** Events of the location tab, reported through EventUtils. */
object PageEvents {
    object TabLocationFragmentClass {
        private val page = mapOf("current_page_id" to "location_page")
        /**
         * Every click goes through here, so each one carries current_page_id location_page.
         */
        private fun click(code: String, name: String) = EventUtils.trackClick(code, name, page)

        /**
         * Start and stop share the same code and name, location_page_show.
         */
        fun pageStart() = EventUtils.onPageStart("location_page_show", "定位页面显示")
        fun pageStop() = EventUtils.onPageEnd("location_page_show", "定位页面显示", page)
        fun clickGoBind() = click("go_bind_click", "去绑定点击")
        fun clickRefresh() = click("refresh_click", "刷新点击")
        fun clickRealTimeLocation() = click("real_time_location_click", "实时定位点击")
        fun clickTrackEvents() = click("track_events_click", "行踪事件点击")
        fun clickSafeSquare() = click("safe_square_click", "安全区域点击")
        fun clickNavigate() = click("navigate_click", "导航点击")
    }
}
