package com.coder.framework.net

import app.net.HttpServiceFactory
import app.net.serverUrl
import com.coder.framework.base.BaseApplication
import com.coder.framework.interceptor.HeaderInterceptor

/** Builds the Koin stack's Retrofit services against the server setting, with [HeaderInterceptor]. */
class RetrofitFactory private constructor() {
    private val retrofit = HttpServiceFactory(HeaderInterceptor()).createService(serverUrl(), BaseApplication.instance)

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        val instance by lazy { RetrofitFactory() }
    }
}
