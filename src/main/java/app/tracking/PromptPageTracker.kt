/*
 * Sends analytics events for the prompt dialog through EventUtils, attaching a page-id map built
 * from "prompt_page" to the show and click events.
 */
package app.tracking

import com.sydevo.parent.event.buildPageIdMap
import com.quatatec.babycare.event.EventUtils

object PromptPageTracker {

    /**
     * 温馨提示弹窗显示
     */
    fun trackPromptShow() {
        EventUtils.onPageEnd(
            "prompt_page_0_show",
            "温馨提示弹窗显示",
            buildPageIdMap("prompt_page")
        )
    }

    /**
     * 提示弹窗中的事件上报
     * @param eventCode 事件编码
     * @param eventName 事件名称
     */
    fun trackPromptEvent(eventCode: String, eventName: String) {
        EventUtils.trackClick(eventCode, eventName, buildPageIdMap("prompt_page"))
    }

    fun reportPromptShow() {
        // Uses the same event code as trackPromptShow, but sends it as a page view without the
        // page-id map.
        EventUtils.trackPageView("prompt_page_0_show", "温馨提示弹窗显示")
    }
}
