/*
 * Lazily builds one ApiService from the shared NetworkApi and the base URL on first access.
 */
package com.sydevo.parent.mvvm.net

import com.quatatec.plus.statistic.api.ApiService

private val apiServiceLazy: Lazy<ApiService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        ApiService.getBaseUrl()
    )
}

/**
 *   全局 ApiService 实例
 */
val apiService: ApiService
    get() = apiServiceLazy.value

/**
 * Renamed for the JVM because the property's getter already takes the name getApiService.
 */
@JvmName("apiServiceOf")
fun getApiService(): ApiService = apiService
