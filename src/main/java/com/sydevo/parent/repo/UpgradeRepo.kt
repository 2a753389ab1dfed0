package com.sydevo.parent.repo

import com.sydevo.parent.api.apiClient
import com.coder.framework.base.BaseApplication
import com.coder.framework.base.BaseRepository
import lib.base.core.util.app.AppUtil as AppInfo
import app.extension.NullSafe as ParseUtils

class UpgradeRepo : BaseRepository() {

    /**
     * Returns the latest release only when it is newer than the installed version
     * and has a download URL; otherwise null.
     */
    suspend fun checkUpgrade(): ApkBean? = try {
        val packageName = BaseApplication.instance.packageName
        val data = safeApiCall({ apiClient().appVersionLast(AppVersionLastParam(packageName)) })
        data?.data?.default?.let {
            val versionCode = AppInfo.versionCode(BaseApplication.instance)
            if (ParseUtils.toNumber(it.version_code) > versionCode && !it.url.isNullOrEmpty()) it else null
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}
