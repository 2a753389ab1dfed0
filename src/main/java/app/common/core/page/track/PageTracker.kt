package app.common.core.page.track

import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.event.EventUtils

/**
 * Page show/hide and event reporting of a page: a page that names itself through pageEvent() (or
 * getPageEvent()) is reported as it shows and hides.
 */
interface PageTracker {
    fun pageEvent(): PageEvent? = null

    fun getPageEvent(): PageEvent? = pageEvent()

    fun onPageShow() {
        getPageEvent()?.let { EventUtils.onPageStart(it.eventCode, it.eventName, mapOf("current_page_id" to it.currentPageId)) }
    }

    fun onPageHide() {
        getPageEvent()?.let { EventUtils.onPageEnd(it.eventCode, it.eventName, mapOf("current_page_id" to it.currentPageId)) }
    }

    fun trackEvent(eventName: String?, title: String?, params: Map<String, String>? = null) {
        EventUtils.trackEvent(eventName, title, params)
    }

    fun trackAction(eventName: String?, title: String?, params: Map<String, String>?) {
        EventUtils.trackClick(eventName, title, params)
    }
}
