package app.common.core.util.log

import android.util.Log

/** Smallest stand-in of issue4's logger, for BaseFragment; the owner's version wins at merge. */
object LogUtil {
    fun log(msg: String) {
        Log.d("LogUtil", msg)
    }
}
