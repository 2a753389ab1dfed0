/*
 * Adds User-Agent, Accept, charset and Authorization headers to each request passing through
 * OkHttp. The user agent is built once, lazily, from the system http.agent property. The token
 * lives in companion state shared by all instances: it is read from SharedPrefsManager at first
 * use and read again on each request while it is empty.
 */
package com.coder.framework.interceptor

import com.coder.framework.base.BaseApplication
import com.coder.framework.util.SharedPrefsManager
import lib.base.core.util.app.AppUtil
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    companion object {
        private val userAgent by lazy {
            buildUserAgent()
        }

        // Escapes non-printable characters and replaces the first token with "<package>/<version>"
        private fun buildUserAgent(): String = (System.getProperty("http.agent") ?: "").let {
            val buffer = StringBuffer()
            for (i in 0 until it.length) {
                val c = it[i]
                if (c.code > 31 && c.code < 127) {
                    buffer.append(c)
                } else {
                    buffer.append(String.format("\\u%04x", c.code))
                }
            }

            val agent = buffer.toString()
            // With agent "A/1 B", the result is "<package>/<versionCode> B"; an empty property
            // splits into one empty token, leaving only package/version.
            return@let agent.split(' ').toMutableList().also { list ->
                list[0] = BaseApplication.instance.packageName + "/" + AppUtil.getVersionCode(BaseApplication.instance)
            }
        }.joinToString(" ")

        /**
         * The renamed accessors keep the property from clashing on the JVM with the explicit
         * getToken/setToken below.
         */
        @get:JvmName("tokenValue") @set:JvmName("tokenValue")
        var token = SharedPrefsManager.instance.getToken()
        fun getToken() = token
        fun setToken(value: String) { token = value }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
            .addHeader("User-Agent", userAgent)
            .addHeader("Accept", "application/json")
            .addHeader("charset", "utf-8")
        if (token.isNotEmpty()) {
            newBuilder.addHeader("Authorization", token)
        } else {
            // The Authorization header is sent even if the stored token is also empty.
            token = SharedPrefsManager.instance.getToken()
            newBuilder.addHeader("Authorization", SharedPrefsManager.instance.getToken())
        }
        return chain.proceed(newBuilder.build())
    }
}
