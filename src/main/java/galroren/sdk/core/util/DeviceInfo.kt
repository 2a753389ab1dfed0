package galroren.sdk.core.util

import android.app.Application
import android.os.Build

/** The device and app that the push SDK describes to its server. */
data class DeviceInfo(val brand: String, val model: String, val osVersion: String, val appVersion: String) {
    override fun toString() = "$brand $model; Android $osVersion; $appVersion"

    companion object {
        fun build(app: Application) = DeviceInfo(
            Build.BRAND, Build.MODEL, Build.VERSION.RELEASE,
            app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty(),
        )
    }
}
