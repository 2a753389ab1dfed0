package com.sydevo.parent.push

import com.quatatec.galroren.GalroRen

/** The app's use of the GalroRen push service: the device registers at sign-in and its alias is the parent's id. */
object PushUtils {
    private const val APP_KEY = "parent"
    private const val PUSH_TYPE_NONE = 0
    private const val PUSH_TYPE_GALROREN = 1

    /** Registers this device with the push service; its push id, empty when that failed. */
    suspend fun fetchGalroRenId(deviceId: String): String = GalroRen.registerByKeys(APP_KEY, deviceId)?.toString().orEmpty()

    /** Registers this device with the push service; the push type the server is to use for it. */
    suspend fun getPushType(deviceId: String): Int =
        if (fetchGalroRenId(deviceId).isEmpty()) PUSH_TYPE_NONE else PUSH_TYPE_GALROREN

    suspend fun bindUser(id: Int?) = setAliasAndTags(id)

    /** Pushes to the parent [id] reach this device from now on (the push socket connects). */
    suspend fun setAliasAndTags(id: Int?): Boolean = id != null && GalroRen.setAliasAndTags(listOf(id.toString()), emptyList())

    suspend fun clearAliasAndTags() = GalroRen.clearAliaAndTag()

    suspend fun onLogout() = clearAliasAndTags()
}
