package galroren.sdk.core.util

import android.util.Log

/** The push SDK's log (also galroren.util.Logger); silent unless GalroRen.init turned debug on. */
object Logger {
    var isDebug = false

    fun log(tag: String, msg: String) = info(tag, msg)

    fun info(tag: String, msg: String) {
        if (isDebug) Log.i("GalroRen-$tag", msg)
    }

    fun error(tag: String, msg: String) {
        if (isDebug) Log.e("GalroRen-$tag", msg)
    }
}
