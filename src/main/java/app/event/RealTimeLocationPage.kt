/*
 * Reports start and end of the real-time location page, replacing the default hooks so both events
 * carry the page id and a binding_type value from getFlagString.
 */
package app.event

import com.sydevo.parent.event.getFlagString
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.event.EventUtils
import common.base.core.event.page.PageEventReporter

//实时定位页面
object RealTimeLocationPage : PageEventReporter {

    override fun pageEvent()=
        //实时定位页面显示
        PageEvent("real_time_location_page_show",
            "实时定位页面显示",
            "real_time_location_page")

    override fun onPageStart() {
        // pageEvent and getFlagString are read again on each call, so start and end can carry
        // different binding_type values.
        val event = pageEvent()
        EventUtils.pageStart(event.eventCode, event.eventName, mapOf(
            "current_page_id" to event.currentPageId,
            "binding_type" to getFlagString()
        ))
    }

    override fun onPageEnd() {
        val event = pageEvent()
        EventUtils.pageEnd(event.eventCode, event.eventName, mapOf(
            "current_page_id" to event.currentPageId,
            "binding_type" to getFlagString()
        ))
    }

}
