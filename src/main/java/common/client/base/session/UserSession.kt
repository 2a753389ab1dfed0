package common.client.base.session

import android.content.Context
import android.content.SharedPreferences
import app.common.base.net.HeaderManager
import com.coder.framework.interceptor.HeaderInterceptor
import com.sydevo.parent.utils.KEY_CHILD_ID
import com.sydevo.parent.utils.KEY_PHONE
import com.sydevo.parent.utils.KEY_TOKEN
import com.sydevo.parent.utils.KEY_USER_ID
import com.sydevo.parent.utils.prefs

/**
 * The login session (token, user id) in the app's prefs, under the names the code uses for it:
 * UserAuth, TokenStore, TokenManager, UserCache, AuthInfo, SessionCache, LocalCache, AccountHelper, LoginManager.
 */
object UserSession {
    val instance get() = this

    object Auth {
        fun token() = getToken()
    }

    private fun put(block: SharedPreferences.Editor.() -> Unit) = prefs().edit().apply(block).commit()

    fun getToken(): String = prefs().getString(KEY_TOKEN, "") ?: ""
    fun token() = getToken()
    fun setToken(token: String) = put { putString(KEY_TOKEN, token) }
    fun saveToken(token: String) = setToken(token)
    fun isLogin() = getToken().isNotEmpty()
    fun isLoggedIn(context: Context) = isLogin()

    fun saveId(id: Int?) = put { putInt(KEY_USER_ID, id ?: 0) }
    fun setBabyId(id: String) = put { putInt(KEY_CHILD_ID, id.toIntOrNull() ?: 0) }

    fun isNewUser() = prefs().getBoolean("new_user", false)
    fun setNewUser(newUser: Boolean) = put { putBoolean("new_user", newUser) }

    /** Forgets the session, saved and in the clients' headers. */
    fun clear() {
        put { remove(KEY_TOKEN).remove(KEY_USER_ID).remove(KEY_PHONE) }
        HeaderManager.clearHeaders()
        HeaderInterceptor.setToken("")
    }
}
