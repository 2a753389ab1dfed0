package com.sydevo.parent.mvvm.net

import android.util.Log
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.fennovo.mvvm.appContext
import com.quatatec.plus.statistic.c8.a0
import com.quatatec.plus.statistic.c8.c
import com.quatatec.plus.statistic.c8.c0
import com.quatatec.plus.statistic.c8.u
import com.quatatec.plus.statistic.c8.z
import com.quatatec.plus.statistic.common.header.HeaderProvider
import com.quatatec.plus.statistic.i8.s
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
     * Created on first use, so appContext only has to be ready by then; the default lazy builds
     * one cookie jar per NetworkApi.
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

    override fun configureClient(builder: z.a): z.a {
        //设置缓存文件大小 10M
        builder.g(c(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024L))
        builder.o(cookieJar)
        builder.c(headerInterceptor)
        builder.c(CommonInterceptor())
        builder.k(10, TimeUnit.SECONDS)
        builder.j0(5, TimeUnit.SECONDS)
        builder.R0(5, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: s.b): s.b {
        // 服务器返回数据解析
        builder.b(com.quatatec.plus.statistic.k8.a.g())
        return builder
    }

    /** 给每个请求加上公共请求头 */
    private inner class HeaderInterceptor : u {
        /**
         * Headers are fetched from HeaderProvider on every request, so changed values apply to the
         * next call without rebuilding the client.
         */
        override fun intercept(chain: u.a): c0 {
            return chain.proceed(chain.request().n().addHeaders(HeaderProvider.getHeaders()).b())
        }
    }

    /**
     * Returns the same builder for chaining; an empty map adds nothing.
     */
    private fun a0.a.addHeaders(headerMap: Map<String, String>): a0.a = apply {
        headerMap.forEach {
            Log.d("__debug_http", "addHeader, key = ${it.key}, value = ${it.value}")
            this.a(it.key, it.value)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED keeps concurrent first callers to one NetworkApi, so all share one cookie
         * jar and header interceptor.
         */
        private val instanceLazy: Lazy<NetworkApi> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        val INSTANCE: NetworkApi
            get() = instanceLazy.value
    }
}
