package com.quatatec.galroren.models

/** One push as the socket delivers it: a notification to show (none for a pass-through message) and the message itself. */
data class GalroRenRes(
    val id: String,
    val notification: GalroRenNotification?,
    val message: GalroRenMessage,
    val time: String,
)

data class GalroRenNotification(val text: String)

data class GalroRenMessage(val type: String, val content: String?, val data: Map<String, String>?)
