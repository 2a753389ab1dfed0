package com.quatatec.plus.statistic.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds a Retrofit service whose OkHttp client and Retrofit builder the subclass configures. */
abstract class BaseNetworkApi {
    abstract fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T = configureRetrofit(
        Retrofit.Builder().baseUrl(baseUrl).client(configureClient(OkHttpClient.Builder()).build())
    ).build().create(serviceClass)
}
