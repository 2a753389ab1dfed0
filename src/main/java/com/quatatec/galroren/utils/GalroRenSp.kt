/*
 * Reads and writes the push registration in a private SharedPreferences file named galroren,
 * looked up from GalroRen's application on each access. Writes use apply, so they are saved to
 * disk in the background.
 */
package com.quatatec.galroren.utils

import android.content.Context
import com.quatatec.galroren.GalroRen

/** The push SDK's registration, kept across starts in its own prefs file. */
object GalroRenSp {
    private val sp get() = GalroRen.getApplication().getSharedPreferences("galroren", Context.MODE_PRIVATE)

    val registeredId: Int get() = sp.getInt("registered_id", 0)
    val accessToken: String get() = sp.getString("access_token", "") ?: ""

    fun putAppKey(appKey: String) = sp.edit().putString("app_key", appKey).apply()
    fun putDeviceId(deviceId: String) = sp.edit().putString("device_id", deviceId).apply()
    fun putRegisteredId(id: Int) = sp.edit().putInt("registered_id", id).apply()
    fun putAccessToken(token: String) = sp.edit().putString("access_token", token).apply()
}
