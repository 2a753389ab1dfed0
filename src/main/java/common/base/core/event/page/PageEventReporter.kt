package common.base.core.event.page

import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.event.EventUtils

/**
 * The analytics of one page: its show and hide, and the clicks, shows and events on it, each
 * sent with the page's id.
 */
interface PageEventReporter {
    fun pageEvent(): PageEvent

    fun onPageStart() {
        pageEvent().let { EventUtils.onPageStart(it.eventCode, it.eventName, pageIdMap()) }
    }

    fun onPageEnd() {
        pageEvent().let { EventUtils.onPageEnd(it.eventCode, it.eventName, pageIdMap()) }
    }

    fun trackClick(eventCode: String, eventName: String) = EventUtils.trackClick(eventCode, eventName, pageIdMap())

    fun trackShow(eventCode: String, eventName: String) = EventUtils.trackEvent(eventCode, eventName, pageIdMap())

    fun trackEvent(eventCode: String, eventName: String, map: Map<String, String>) =
        EventUtils.trackEvent(eventCode, eventName, pageIdMap() + map)

    fun reportEvent(eventCode: String, eventName: String, map: Map<String, String> = emptyMap()) =
        trackEvent(eventCode, eventName, map)

    private fun pageIdMap() = mapOf("current_page_id" to pageEvent().currentPageId)
}
