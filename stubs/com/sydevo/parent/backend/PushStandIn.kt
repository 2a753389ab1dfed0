// Stands in for the push service of the backend (what the GalroRen SDK talks to): device registration, alias
// and tags, and the push socket (a WebSocket on BackendStandIn's server). The commands the parent publishes
// to the child's phone are answered over that socket as the phone would answer them; runs push installs and
// intercepted launches.
package com.sydevo.parent.backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

object PushStandIn {
    class Device(val id: Int, val appKey: String, val deviceId: String) {
        var token = ""
        var aliases = listOf<String>()
        var tags = listOf<String>()
        var socket: WebSocket? = null
    }

    private val gson = Gson()
    private var lastId = 0
    val devices = mutableListOf<Device>()

    /** A picture of the child's screen, as its phone would upload it. */
    private val screenshot: ByteArray by lazy {
        val image = BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0x4A90E2); fillRect(0, 0, 360, 640) }.dispose()
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The push service's requests; null for any other path. Runs under BackendStandIn's lock. */
    fun dispatch(request: RecordedRequest): MockResponse? {
        val auth = request.getHeader("Authorization")
        val device = devices.firstOrNull { it.token.isNotEmpty() && auth == "Bearer ${it.token}" }
        return when (request.requestUrl!!.encodedPath) {
            "/api/guest/client/devices/register" -> {
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val appKey = body.get("app_key").asString
                val deviceId = body.get("device_id").asString
                val d = devices.firstOrNull { it.appKey == appKey && it.deviceId == deviceId }
                    ?: Device(++lastId, appKey, deviceId).also { devices += it }
                d.token = UUID.randomUUID().toString().replace("-", "")
                json(mapOf("id" to d.id, "access_token" to d.token))
            }
            "/api/client/devices/properties/update" -> device?.let {
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                it.aliases = body.getAsJsonArray("aliases").map { a -> a.asString }
                it.tags = body.getAsJsonArray("tags").map { t -> t.asString }
                json(mapOf("ok" to true))
            } ?: MockResponse().setResponseCode(401)
            "/socket" -> device?.let { MockResponse().withWebSocketUpgrade(Listener(it)) } ?: MockResponse().setResponseCode(401)
            "/push/screenshot.png" -> MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(screenshot))
            else -> null
        }
    }

    /** The child's phone carries out [command] and answers its parent over the push socket. */
    fun answer(child: BackendStandIn.Child, command: BackendStandIn.Command) {
        when {
            command.type == "location_start" -> child.latitude?.let {
                push(child.parentId, "message_child_location", null, mapOf("latitude" to "$it", "longitude" to "${child.longitude}"))
            }
            command.type == "location_stop" -> Unit
            command.type.contains("screenshot") ->
                push(child.parentId, "message_child_screenshot", null, mapOf("url" to System.getProperty("parent.server") + "push/screenshot.png"))
            else -> push(child.parentId, "message_child_command_result", null, mapOf("command" to command.type, "ok" to "true"))
        }
    }

    /** The child's phone installs [app] and its parent is told by push. */
    fun install(child: BackendStandIn.Child, app: BackendStandIn.App) = synchronized(BackendStandIn) {
        child.reportInstalled(app)
        push(child.parentId, "message_child_install_new_app", "你的小宝贝安装了新应用：${app.name}",
            mapOf("app_name" to app.name, "app_package" to app.pkg, "app_icon" to app.icon))
    }

    /** The child's phone blocks a launch of [app] and tells its parent by push. */
    fun intercept(child: BackendStandIn.Child, app: BackendStandIn.App) =
        push(child.parentId, "message_child_intercept_app", null, mapOf("app_name" to app.name, "app_package" to app.pkg, "app_icon" to app.icon))

    /** Sends a push to every connected device whose alias is the account [accountId]. */
    fun push(accountId: Int, type: String, text: String?, data: Map<String, String>) = synchronized(BackendStandIn) {
        val res = mapOf(
            "id" to UUID.randomUUID().toString(),
            "notification" to text?.let { mapOf("text" to it) },
            "message" to mapOf("type" to type, "data" to data),
            "time" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(System.currentTimeMillis()),
        )
        devices.filter { "$accountId" in it.aliases }.forEach { it.socket?.send(gson.toJson(res)) }
    }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private class Listener(val device: Device) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(BackendStandIn) {
            device.socket?.close(1000, null)
            device.socket = webSocket
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            gone(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(webSocket)

        private fun gone(webSocket: WebSocket) = synchronized(BackendStandIn) {
            if (device.socket === webSocket) device.socket = null
        }
    }
}
