/*
 * Reports the screenshot dialog's show, dismiss and button clicks through EventUtils. The dismiss
 * and both click events carry the same current_page_id map; the show event carries none.
 */
package com.sydevo.parent.activitys.screenshot

import com.quatatec.babycare.event.EventUtils

/** Events of the remote-screenshot dialog, reported through EventUtils. */
object TabScreenshotEvent {
    private val page = mapOf("current_page_id" to "screenshot_page")

    fun trackShow() = EventUtils.onPageStart("screenshot_page_show", "远程截屏弹窗显示")
    fun trackDismiss() = EventUtils.onPageEnd("screenshot_page_show", "远程截屏弹窗显示", page)
    fun trackCancelClick() = EventUtils.trackClick("cancel_click", "取消点击", page)
    fun trackBindChildClick() = EventUtils.trackClick("bind_child_click", "去绑定点击", page)
}
