package lib.base.core.util.app

import android.content.Context

/** The installed version (smallest version for HeaderInterceptor; issue4 owns this name). */
object AppUtil {
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
