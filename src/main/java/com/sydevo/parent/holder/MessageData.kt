package com.sydevo.parent.holder

import com.coder.framework.adapter.HolderData
import com.coder.framework.util.Clock

/** One row of the message list: what happened ([label]), its text and when ([time], ms). */
data class MessageData(val label: String, val detail: String, val time: Long) : HolderData {
    fun formatDate() = Clock.formatTime(time)
}
