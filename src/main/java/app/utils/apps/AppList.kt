package app.utils.apps

import android.content.pm.ApplicationInfo
import app.util.AppContextHolder

/** The apps the user installed on this phone: name and package of each. */
fun getAppList(): List<Map<String, String>> {
    val pm = AppContextHolder.get().packageManager
    return pm.getInstalledApplications(0).filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
        .map { mapOf("name" to it.loadLabel(pm).toString(), "package" to it.packageName) }
}
