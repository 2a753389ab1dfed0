package app.common.base.net

import common.client.base.session.UserSession
import okhttp3.Interceptor
import java.util.concurrent.ConcurrentHashMap

/** The request headers (Authorization) that the app's clients add to every request. */
object HeaderManager {
    val instance get() = this

    private val headers = ConcurrentHashMap<String, String>()

    fun setHeader(name: String, value: String) {
        headers[name] = value
    }

    fun addHeader(name: String, value: String) = setHeader(name, value)

    fun clearHeaders() = headers.clear()

    /** The headers set, with the saved session's token where none was set since the app's start. */
    fun getHeaders(): Map<String, String> = HashMap(headers).apply {
        if (!containsKey("Authorization")) UserSession.getToken().takeIf { it.isNotEmpty() }?.let { put("Authorization", it) }
    }

    val interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { getHeaders().forEach { (k, v) -> header(k, v) } }.build())
    }
}
