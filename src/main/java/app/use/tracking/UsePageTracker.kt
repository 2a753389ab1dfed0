/*
 * Reports show and leave events for the use page to EventUtils and records the tap on the go-bind
 * button shown while no child is bound.
 */
package app.use.tracking

import com.sydevo.parent.event.getFlagString
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.event.EventUtils
import common.base.core.event.page.PageEventReporter as PageTracker

/**
 * 使用页面
 */
object UsePageTracker : PageTracker {
    override fun pageEvent() = PageEvent("use_page_show", "使用页面展示", "use_page")

    /**
     * The start event carries only current_page_id, while onPageEnd also sends binding_type from
     * getFlagString.
     */
    override fun onPageStart() {
        pageEvent().apply {
            EventUtils.onPageStart(
                    eventCode,
                    eventName,
                    mapOf(
                            "current_page_id" to currentPageId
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


    /**
     * 未绑－去绑定按钮点击
     */
    fun reportUnbindClick() {
        // Passes the fixed binding_click code and its display name to trackClick.
        trackClick("binding_click", "（未绑）去绑定按钮点击")
    }
}
