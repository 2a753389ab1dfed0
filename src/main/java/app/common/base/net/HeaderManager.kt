package app.common.base.net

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

    fun getHeaders(): Map<String, String> = HashMap(headers)

    val interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { headers.forEach { (k, v) -> header(k, v) } }.build())
    }
}
