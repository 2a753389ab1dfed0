package lib.core.base.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import common.client.base.session.UserSession

/** Sends a signed-out user to the login screen. */
object LoginGuard {
    fun check(activity: FragmentActivity) {
        if (!UserSession.isLogin()) {
            activity.startActivity(Intent().setClassName(activity, "com.sydevo.parent.activitys.LoginActivity"))
        }
    }
}
