package com.sydevo.parent

import com.tencent.smtt.sdk.CookieManager
import okhttp3.OkHttpClient
import okhttp3.Request

/** The page the server answers for [url], asked with the cookies the app set for it, as a web view loads it. */
fun served(url: String): String {
    val request = Request.Builder().url(url).apply { CookieManager.getInstance().getCookie(url)?.let { header("Cookie", it) } }.build()
    return OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "${it.code} for $url" }; it.body!!.string() }
}
