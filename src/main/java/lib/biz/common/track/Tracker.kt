/*
 * Page enter and exit events; entering also records the page the user came from as source_page_id.
 */
package lib.biz.common.track

import com.quatatec.babycare.event.EventUtils

object Tracker {
    object PageEvents {
        fun trackPageEnter(eventCode: String, eventName: String, sourcePageId: String) =
            EventUtils.onPageStart(eventCode, eventName, mapOf("source_page_id" to sourcePageId))
        fun trackPageExit(eventCode: String, eventName: String) = EventUtils.onPageEnd(eventCode, eventName)
    }
}
