/*
 * Sets up the HTTP stack that the shared network layer builds its client and Retrofit from:
 * configureClient adds a 10 MB disk cache, a cookie jar kept in shared preferences, two
 * interceptors and timeouts, and configureRetrofit adds Gson parsing. One instance is built lazily
 * and shared through the companion.
 */
package com.sydevo.parent.mvvm.net

import android.util.Log
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.fennovo.mvvm.appContext
import app.common.base.net.HeaderManager as HeaderProvider
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.quatatec.plus.statistic.interceptor.CommonInterceptor
import com.quatatec.plus.statistic.network.BaseNetworkApi
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 描述：
 *    NetworkApi 配置
 */
class NetworkApi : BaseNetworkApi() {

    /**
     * Built on first access, so appContext must be ready by then; configureClient triggers it
     * through cookieJar.
     */
    private val  cookieJarLazy: Lazy<PersistentCookieJar> = lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    private val headerInterceptor = HeaderInterceptor()

    val cookieJar: PersistentCookieJar
        get() = cookieJarLazy.value

    override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //设置缓存文件大小 10M
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024L))
        builder.cookieJar(cookieJar)
        // Application interceptors run in the order added, so CommonInterceptor sees the request
        // with the common headers already set.
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(CommonInterceptor())
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // 服务器返回数据解析
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder
    }

    /** 给每个请求加上公共请求头 */
    private inner class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Headers are fetched anew for each request, so changes in HeaderProvider apply from
            // the next call.
            return chain.proceed(chain.request().newBuilder().addHeaders(HeaderProvider.getHeaders()).build())
        }
    }

    private fun Request.Builder.addHeaders(headerMap: Map<String, String>): Request.Builder = apply {
        headerMap.forEach {
            Log.d("__debug_http", "addHeader, key = ${it.key}, value = ${it.value}")
            // addHeader appends rather than replaces, so a name already on the request ends up
            // with two values.
            this.addHeader(it.key, it.value)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lets only one thread run the initializer, even on concurrent first access.
         */
        private val instanceLazy: Lazy<NetworkApi> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        val INSTANCE: NetworkApi
            get() = instanceLazy.value
    }
}
