package com.coder.framework.util

import android.content.Context
import com.coder.framework.base.BaseApplication

/** The old framework's token store (smallest version for HeaderInterceptor; issue4 owns this name). */
class SharedPrefsManager(context: Context) {
    private val prefs = context.getSharedPreferences("sp_coder", Context.MODE_PRIVATE)

    fun getToken(): String = prefs.getString("token", "") ?: ""

    companion object {
        val instance by lazy { SharedPrefsManager(BaseApplication.instance) }
    }
}
