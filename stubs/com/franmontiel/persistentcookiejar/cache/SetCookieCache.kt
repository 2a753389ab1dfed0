// Stands in for PersistentCookieJar's SetCookieCache (franmontiel, not on Maven Central): the cookies in
// memory, one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(added: Collection<Cookie>) = added.forEach { cookies[it.domain + it.path + "|" + it.name] = it }

    /** Drops the expired cookies and returns them. */
    fun removeExpired(): List<Cookie> {
        val now = System.currentTimeMillis()
        return cookies.entries.filter { it.value.expiresAt < now }.map { cookies.remove(it.key)!! }
    }

    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()
}
