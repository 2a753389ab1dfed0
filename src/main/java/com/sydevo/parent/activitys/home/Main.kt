package com.sydevo.parent.activitys.home

import com.quatatec.babycare.event.EventUtils

/** Events of the main screen. */
object Main {
    val instance get() = this

    /** A tab was chosen; [id] is "name：code". */
    fun trackTab(id: String) = EventUtils.trackClick(
        id.substringAfter("："), id.substringBefore("："), mapOf("current_page_id" to "main_page")
    )
}
