// Stand-in for Tencent MMKV (com.tencent.mmkv:mmkv): its native library never loads on the JVM, so each
// mmapID is kept in the SharedPreferences file of the same name, with MMKV's calls.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class MMKV private constructor(private val mmapID: String) {
    // Looked up on each call, so an instance kept across a new Application (as in tests) sees its files.
    private val sp: SharedPreferences get() = checkNotNull(context).getSharedPreferences(mmapID, Context.MODE_PRIVATE)

    fun encode(key: String, value: String?): Boolean = put { putString(key, value) }
    fun encode(key: String, value: Int): Boolean = put { putInt(key, value) }
    fun encode(key: String, value: Boolean): Boolean = put { putBoolean(key, value) }
    fun encode(key: String, value: Float): Boolean = put { putFloat(key, value) }
    fun encode(key: String, value: Long): Boolean = put { putLong(key, value) }
    fun encode(key: String, value: Double): Boolean = put { putLong(key, value.toRawBits()) }
    fun encode(key: String, value: ByteArray?): Boolean =
        put { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = get(defaultValue) { sp.getBoolean(key, defaultValue) }
    fun decodeInt(key: String, defaultValue: Int): Int = get(defaultValue) { sp.getInt(key, defaultValue) }
    fun decodeLong(key: String, defaultValue: Long): Long = get(defaultValue) { sp.getLong(key, defaultValue) }
    fun decodeString(key: String, defaultValue: String?): String? = get(defaultValue) { sp.getString(key, defaultValue) }

    fun removeValueForKey(key: String) {
        put { remove(key) }
    }

    fun clearAll() {
        put { clear() }
    }

    private fun put(block: SharedPreferences.Editor.() -> Unit): Boolean = sp.edit().apply(block).commit()

    // a key written with another type reads as the default, as MMKV does
    private fun <T> get(defaultValue: T, read: () -> T): T =
        try { read() } catch (e: ClassCastException) { defaultValue }

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV? {
            checkNotNull(context) { "You should Call MMKV.initialize() first." }
            return MMKV(mmapID)
        }
    }
}
