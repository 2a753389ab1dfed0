package com.sydevo.parent.repo

import app.base.core.config.AppConfig
import com.quatatec.babycare.net.launchApi
import com.sydevo.parent.R
import com.sydevo.parent.api.LoadMode
import com.sydevo.parent.bean.WatchAppInstallData
import com.sydevo.parent.bean.WatchAppInstallItemData
import com.sydevo.parent.bean.WatchAppInterceptData
import com.sydevo.parent.bean.WatchAppInterceptItemData
import com.sydevo.parent.bean.WatchChildData
import com.sydevo.parent.bean.WatchMenuAction
import com.sydevo.parent.bean.WatchMenuData
import com.sydevo.parent.bean.WatchMenuItemData
import com.sydevo.parent.bean.WatchTitleData
import com.sydevo.parent.db.guardDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The guard tab's rows (loadData lists them in order: the child's card, the remote section, the
 * anti-addiction section, the messages) and the child's time limits. MOCK is the tab of a parent
 * without a bound child: nothing is asked of the server.
 */
class WatchRepo {

    suspend fun loadChildren(mode: LoadMode): WatchChildData {
        if (mode == LoadMode.MOCK) return WatchChildData(AppConfig.avatar.orEmpty(), AppConfig.childName(), null)
        val profile = launchApi { childProfile() }
        val status = launchApi { childNowStatus() }
        return WatchChildData(profile?.avatar_url.orEmpty(), profile?.nickname ?: AppConfig.childName(), status?.package_info?.name)
    }

    fun loadTitle(mode: LoadMode) = WatchTitleData("远程守护")

    /** Lock and screenshot, with their state on this phone. */
    fun loadHeader() = WatchMenuData(
        listOf(
            WatchMenuItemData(
                R.drawable.img_icon_lock_border, "临时锁屏", WatchMenuAction.TEMP_LOCK_SCREEN,
                WatchMenuItemData.Extra(lockScreenStatus = LockScreenRepo.getTempLockState())
            ),
            WatchMenuItemData(
                R.drawable.img_icon_screenshot_border, "远程截屏", WatchMenuAction.REMOTE_SCREENSHOT,
                WatchMenuItemData.Extra(screenshotStatus = if (ScreenShotRepo.waiting) 1 else 0)
            ),
        )
    )

    fun loadDevices(mode: LoadMode) = WatchTitleData("防沉迷")

    fun loadSchedules(mode: LoadMode) = WatchMenuData(
        listOf(
            WatchMenuItemData(R.drawable.image_anti_guide, "管理应用", WatchMenuAction.ANTI_ADDICTION),
            WatchMenuItemData(R.drawable.img_icon_sleep_border, "睡眠时间", WatchMenuAction.SLEEP_TIME),
        )
    )

    fun loadFooter() = WatchTitleData("消息通知")

    /** The install messages that push brought, oldest first. */
    suspend fun loadMessages(mode: LoadMode) = WatchAppInstallData(
        if (mode == LoadMode.MOCK) emptyList() else withContext(Dispatchers.IO) {
            guardDb.installMsgDao().getAll().map { WatchAppInstallItemData(it.appIcon.orEmpty(), it) }
        }
    )

    suspend fun loadExtras(mode: LoadMode) = WatchAppInterceptData(
        if (mode == LoadMode.MOCK) emptyList() else withContext(Dispatchers.IO) {
            guardDb.interceptMsgDao().getAll().map { WatchAppInterceptItemData(it) }
        }
    )

    suspend fun updateTimeLimit(bean: ChildConfigBean.TimeLimitBean): Boolean = launchApi { childConfigUpdate(bean) }?.ok == true
}
