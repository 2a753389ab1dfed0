/*
 * Reports show and leave events for the mine page to EventUtils, each tagged with the event's
 * current page id and the binding flag from getFlagString.
 */
package app.mine.tracking

import com.sydevo.parent.event.getFlagString
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.event.EventUtils
import common.base.core.event.page.PageEventReporter as PageTracker

/**
 * 我的页面
 */
object MinePageTracker : PageTracker {
    /**
     * Builds a new PageEvent on every call; both page callbacks read its eventCode, eventName and
     * currentPageId inside apply.
     */
    override fun pageEvent() = PageEvent("mine_page_show", "我的页面展示", "mine_page")

    override fun onPageStart() {
        pageEvent().apply {
            EventUtils.onPageStart(
                    eventCode,
                    eventName,
                    mapOf(
                        "current_page_id" to currentPageId,
                        "binding_type" to getFlagString()
                    )
            )
        }

    }

    override fun onPageEnd() {
        pageEvent().apply {
            EventUtils.onPageEnd(
                    eventCode,
                    eventName,
                    mapOf(
                        "current_page_id" to currentPageId,
                        "binding_type" to getFlagString()
                    )
            )
        }
    }
}
