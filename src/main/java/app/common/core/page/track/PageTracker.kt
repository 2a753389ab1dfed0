package app.common.core.page.track

import com.quatatec.babycare.base.event.PageEvent

/**
 * Page show/hide and event reporting of a page; a page names itself through getPageEvent().
 */
interface PageTracker {
    fun pageEvent(): PageEvent? = null

    fun getPageEvent(): PageEvent? = pageEvent()

    fun onPageShow() {}

    fun onPageHide() {}

    fun trackEvent(eventName: String?, title: String?, params: Map<String, String>? = null) {}

    fun trackAction(eventName: String?, title: String?, params: Map<String, String>?) {}
}
