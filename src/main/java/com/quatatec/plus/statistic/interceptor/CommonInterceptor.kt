/*
 * Adds an Accept: application/json header and a charset: utf-8 header to each outgoing request,
 * then continues the OkHttp chain.
 */
package com.quatatec.plus.statistic.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks every reply as UTF-8 JSON. */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().header("Accept", "application/json").header("charset", "utf-8").build()
    )
}
