package com.sydevo.parent.api

import app.common.base.net.HeaderManager
import app.net.HttpServiceFactory
import app.net.serverUrl
import com.coder.framework.base.BaseApplication
import com.quatatec.babycare.net.ApiRes
import com.quatatec.babycare.net.launchApi

private val client: ApiService by lazy {
    HttpServiceFactory(HeaderManager.interceptor).createService(serverUrl(), BaseApplication.instance)
        .create(ApiService::class.java)
}

// The accessors of the one ApiService, in each shape the app calls.
fun apiService(): ApiService = client

fun apiClient(): ApiService = client

val apiClient: ApiService get() = client

fun getApi(): ApiService = client

val api: ApiService @JvmName("api") get() = client

val service: ApiService get() = client

val instance: ApiService get() = client

/** Runs [block] and unwraps its reply; null after an error. */
suspend fun <T> request(block: suspend () -> ApiRes<T>): T? = launchApi(block)

suspend fun <T> apiCall(block: suspend () -> ApiRes<T>): T? = launchApi(block)

/** Where a page's data comes from: the server, or the sample data shown before sign-in. */
enum class LoadMode { REAL, MOCK }
