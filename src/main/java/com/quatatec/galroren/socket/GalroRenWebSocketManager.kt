package com.quatatec.galroren.socket

import com.google.gson.Gson
import com.pelvivel.push.entity.PushMsg
import com.quatatec.galroren.GalroRen
import com.quatatec.galroren.api.GalroRenApiClient
import com.quatatec.galroren.models.GalroRenRes
import galroren.HostConfig
import galroren.network.addHeader
import galroren.sdk.core.util.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import push.sdk.core.util.PushIntentUtils
import java.util.concurrent.TimeUnit

/**
 * The push socket: one WebSocket to the socket host, opened with the device's token. Each message is a
 * GalroRenRes; it goes to GalroRen's push-event listeners and, as a broadcast, to the app's push receiver.
 */
object GalroRenWebSocketManager {
    private const val ACTION_RECEIVE_NOTIFICATION = "com.pelvivel.push.ACTION_RECEIVE_NOTIFICATION"
    private const val ACTION_RECEIVE_MESSAGE = "com.pelvivel.push.ACTION_RECEIVE_MESSAGE"
    private val gson = Gson()
    private val client by lazy { OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build() }
    private var socket: WebSocket? = null

    /** Opens the socket anew, so it carries the current token. */
    @Synchronized
    fun connect() {
        disconnect()
        val request = Request.Builder().url(HostConfig.getSocketHostUrl()).addHeader(GalroRenApiClient.getHeaderMap()).build()
        socket = client.newWebSocket(request, Listener)
    }

    @Synchronized
    fun disconnect() {
        socket?.close(1000, null)
        socket = null
    }

    private object Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Logger.info("socket", "onOpen")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Logger.info("socket", "onMessage, $text")
            val res = runCatching { gson.fromJson(text, GalroRenRes::class.java) }.getOrNull() ?: return
            GalroRen.getPushEventListeners().toList().forEach { it.onPushEvent(res) }
            // A push with a notification text is a notification, one without it a pass-through message.
            val action = if (res.notification?.text.isNullOrEmpty()) ACTION_RECEIVE_MESSAGE else ACTION_RECEIVE_NOTIFICATION
            val app = GalroRen.getApplication()
            app.sendBroadcast(PushIntentUtils.createIntent(app, action, PushMsg(res.id, text)))
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Logger.error("socket", "onFailure, ${t.message}")
        }
    }
}
