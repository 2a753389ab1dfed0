package lib.ui.core.ext.agent

import android.content.Context

/** The app's part of the web view's user agent: its package and version. */
object UserAgentFormatter {
    fun format(context: Context): String {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return "${context.packageName}/$version"
    }

    fun build(app: Context) = format(app)
}
