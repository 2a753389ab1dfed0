/*
 * Adds every map entry as a request header, logging each key and value.
 */
package galroren.network

import okhttp3.Request
import galroren.sdk.core.util.Logger

internal fun Request.Builder.addHeader(headerMap: Map<String, String>): Request.Builder {
    headerMap.forEach {
        Logger.log("http", "addHeader, key = ${it.key}, value = ${it.value}")
        // OkHttp's addHeader appends, so an existing header of the same name is kept.
        addHeader(it.key, it.value)
    }
    return this
}
