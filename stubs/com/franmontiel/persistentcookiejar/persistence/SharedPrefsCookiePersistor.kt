// Stands in for PersistentCookieJar's SharedPrefsCookiePersistor (franmontiel, not on Maven Central):
// stores cookies in SharedPreferences as their Set-Cookie text.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    private fun Cookie.key() = (if (secure) "https://" else "http://") + domain + path + "|" + name

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, text) ->
        Cookie.parse(key.substringBefore('|').toHttpUrl(), text as String)
    }

    fun saveAll(cookies: Collection<Cookie>) =
        prefs.edit().apply { cookies.forEach { putString(it.key(), it.toString()) } }.apply()

    fun removeAll(cookies: Collection<Cookie>) =
        prefs.edit().apply { cookies.forEach { remove(it.key()) } }.apply()
}
