/*
 * Keeps the signed-in account and the current child in the app's SharedPreferences through
 * prefs(). Each getter reads prefs on every call, so values are not cached in memory. Setters go
 * through put, which commits synchronously. Many names forward to the same few keys, and instance,
 * user, accounts and Child all lead back to these members.
 */
package app.base.core.config

import android.content.SharedPreferences
import com.sydevo.parent.utils.KEY_BIND
import com.sydevo.parent.utils.KEY_CHILD_ID
import com.sydevo.parent.utils.KEY_CHILD_NAME
import com.sydevo.parent.utils.KEY_GENDER
import com.sydevo.parent.utils.KEY_GRADE
import com.sydevo.parent.utils.KEY_REPORT_TIME
import com.sydevo.parent.utils.KEY_REPORT_USING
import com.sydevo.parent.utils.KEY_TOKEN
import com.sydevo.parent.utils.KEY_USER_ID
import com.sydevo.parent.R
import com.sydevo.parent.utils.prefs
import lib.base.common.account.MemberManager
import java.util.Date

/**
 * The account and current child, read from and written to the app's prefs (see utils/Prefs.kt).
 * Callers reach it as AppConfig.x(), AppConfig.instance.x, .user, .accounts, .Child and .Companion.
 */
class AppConfig {
    object Child {
        fun childId() = getChildId()
    }

    companion object {
        /**
         * Each of these returns the companion itself, so AppConfig.user.childId and
         * AppConfig.childId read the same value.
         */
        val instance get() = this
        val user get() = this
        val accounts get() = this

        /**
         * commit writes on the calling thread and returns whether it succeeded; each setter
         * returns that Boolean.
         */
        private fun put(block: SharedPreferences.Editor.() -> Unit) = prefs().edit().apply(block).commit()

        /**
         * Without the rename, the property's getter would clash on the JVM with getChildId()
         * below.
         */
        @get:JvmName("childIdValue")
        val childId: Int get() = getChildId()
        /**
         * 0 when no child id was ever stored.
         */
        fun getChildId() = prefs().getInt(KEY_CHILD_ID, 0)
        fun childId() = getChildId()
        fun currentChildId() = getChildId()
        fun targetId() = getChildId()
        fun accountId() = getChildId()
        fun setChildId(id: Int) = put { putInt(KEY_CHILD_ID, id) }

        val userId: Int get() = userId()
        fun userId() = prefs().getInt(KEY_USER_ID, 0)

        fun getChildName(): String? = prefs().getString(KEY_CHILD_NAME, null)
        /**
         * A missing name becomes "".
         */
        fun childName(): String = getChildName() ?: ""
        fun setChildName(name: String) = put { putString(KEY_CHILD_NAME, name) }
        fun setNickname(name: String) = setChildName(name)
        fun setChildNickname(name: String) = setChildName(name)
        var nickName: String
            get() = childName()
            set(value) { setChildName(value) }
        var avatar: String?
            get() = prefs().getString("child_avatar", null)
            set(value) { put { putString("child_avatar", value) } }
        fun childAvatarUrl() = avatar
        /**
         * Gender 2 picks the girl icon; any other value, including the default 0, picks the boy
         * icon.
         */
        fun childAvatarRes() = if (gender == 2) R.drawable.img_icon_girl_select else R.drawable.img_icon_boy_select
        var gender: Int
            get() = prefs().getInt(KEY_GENDER, 0)
            set(value) { put { putInt(KEY_GENDER, value) } }
        var grade: String
            get() = prefs().getString(KEY_GRADE, "") ?: ""
            set(value) { put { putString(KEY_GRADE, value) } }
        /**
         * 0 stands for no birthday: setting null stores 0, and reading 0 gives null.
         */
        var birthday: Date?
            get() = prefs().getLong("child_birthday", 0).takeIf { it != 0L }?.let { Date(it) }
            set(value) { put { putLong("child_birthday", value?.time ?: 0) } }

        fun isChildBound() = prefs().getBoolean(KEY_BIND, false)
        fun hasChildBound() = isChildBound()
        fun isBindChild() = isChildBound()
        fun hasChild() = isChildBound()
        fun isFlagEnabled() = isChildBound()
        fun setHasChild(bound: Boolean) = put { putBoolean(KEY_BIND, bound) }

        /**
         * Signed in means a non-empty token is stored.
         */
        fun isLoggedIn() = !prefs().getString(KEY_TOKEN, "").isNullOrEmpty()
        fun isLogin() = isLoggedIn()

        /** Membership is the account's, as its sign-in reported it. */
        fun isVip() = MemberManager.memberStatus() == 1
        fun setIsVip(vip: Boolean) = put { putBoolean("is_vip", vip) }

        /**
         * 0 when no report time was stored.
         */
        fun getReportTime() = prefs().getLong(KEY_REPORT_TIME, 0)
        fun isReportedUsing() = prefs().getBoolean(KEY_REPORT_USING, false)
    }
}
