package com.coder.framework.util

import android.content.Context
import com.sydevo.parent.utils.PREFS_NAME
import com.sydevo.parent.utils.KEY_TOKEN
import com.sydevo.parent.utils.prefs

/** The token and the push registration id in the app's prefs (utils/Prefs.kt), for the old screens. */
class SharedPrefsManager(private val context: Context? = null) {
    private val sp get() = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) ?: prefs()

    fun getToken(): String = sp.getString(KEY_TOKEN, "") ?: ""
    fun setToken(token: String) = sp.edit().putString(KEY_TOKEN, token).commit()
    fun putToken(token: String) = setToken(token)

    fun getRegistrationId(): String = sp.getString("regist_id", "") ?: ""
    fun getRegistId() = getRegistrationId()
    fun setRegistrationId(id: String) = sp.edit().putString("regist_id", id).commit()

    companion object {
        @JvmField
        val instance = SharedPrefsManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
