/*
 * Keeps the parent's profile in the shared prefs; each setter commits at once on the calling
 * thread, and each getter falls back to 0, false, an empty string or null.
 */
package lib.base.common.account

import android.content.SharedPreferences
import com.sydevo.parent.utils.KEY_PHONE
import com.sydevo.parent.utils.KEY_USER_ID
import com.sydevo.parent.utils.prefs

/** The signed-in parent: id, phone, avatar and membership, kept in the app's prefs (also UserInfoManager, MemberStore). */
object MemberManager {
    val instance get() = this

    private fun put(block: SharedPreferences.Editor.() -> Unit) = prefs().edit().apply(block).commit()

    fun userId() = prefs().getInt(KEY_USER_ID, 0)
    fun setUserId(id: Int) = put { putInt(KEY_USER_ID, id) }
    fun getPhone(): String = prefs().getString(KEY_PHONE, "") ?: ""
    fun setPhone(phone: String) = put { putString(KEY_PHONE, phone) }
    fun parentAvatarUrl(): String? = prefs().getString("parent_avatar", null)
    /**
     * A null url removes the key, since SharedPreferences treats putString with null as a remove.
     */
    fun setParentAvatarUrl(url: String?) = put { putString("parent_avatar", url) }

    fun memberStatus() = prefs().getInt("vip_status", 0)
    fun setVipStatus(status: Int?) = put { putInt("vip_status", status ?: 0) }
    fun memberExpireTime() = prefs().getLong("vip_expire_time", 0)
    fun setMemberExpireTime(seconds: Long?) = put { putLong("vip_expire_time", seconds ?: 0) }

    /**
     * A relative path; with no saved id it reads h5/invite?user_id=0.
     */
    fun getShareUrl() = "h5/invite?user_id=${userId()}"

    fun setTotalBuyVipNum(count: Int?) = put { putInt("total_buy_vip_num", count ?: 0) }

    /** Forgets the parent's profile (UserInfoManager). */
    fun reset() = put { remove("parent_avatar").remove("vip_status").remove("vip_expire_time") }
    /**
     * reset keeps the id, phone, purchase count and desktop flag; UserSession.clear is what
     * removes the id and phone.
     */
    fun clear() = reset()

    fun isDesktopOpen() = prefs().getBoolean("desktop_open", false)
    fun setDesktopOpen(open: Boolean) = put { putBoolean("desktop_open", open) }
}
