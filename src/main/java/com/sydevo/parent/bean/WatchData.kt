package com.sydevo.parent.bean

import com.sydevo.parent.db.InstallMsg
import com.sydevo.parent.db.InterceptMsg
import com.sydevo.parent.utils.BindStyle
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

// The rows of the guard (watch) tab, as WatchRepo.loadData lists them.

/** The child's card: its avatar, name and the app its phone is using now ([appName]; null when none). */
data class WatchChildData(val avatar: String, val nickName: String?, val appName: String?) : Serializable {
    fun statusDesc() = appName?.let { "正在使用：$it" } ?: "当前没有在使用手机"
}

data class WatchTitleData(val title: String) : Serializable

/** The invite banner; shown when the parent config's switch is on. */
data class WatchBannerData(val show: Boolean) : Serializable

/** What a menu entry does; [bindStyle] picks the bind prompt shown while no child is bound. */
enum class WatchMenuAction(private val style: BindStyle) {
    TEMP_LOCK_SCREEN(BindStyle.LOCK),
    REMOTE_SCREENSHOT(BindStyle.SCREENSHOT),
    ANTI_ADDICTION(BindStyle.ANTI),
    SLEEP_TIME(BindStyle.SLEEP);

    fun bindStyle() = style
}

data class WatchMenuData(val menuList: List<WatchMenuItemData>) : Serializable

data class WatchMenuItemData(val iconRes: Int, val label: String, val action: WatchMenuAction, val extra: Extra = Extra()) : Serializable {
    /** 1 while the child's phone is locked for a while / while a screenshot is awaited. */
    data class Extra(val lockScreenStatus: Int = 0, val screenshotStatus: Int = 0) : Serializable
}

/** The apps the child installed lately, each with its message ([db]). */
data class WatchAppInstallData(val list: List<WatchAppInstallItemData>) : Serializable

data class WatchAppInstallItemData(val appIcon: String, val db: InstallMsg?) : Serializable {
    fun desc() = "孩子安装了新应用：${db?.appName.orEmpty()}"
}

/** The launches the child's phone intercepted. */
data class WatchAppInterceptData(val list: List<WatchAppInterceptItemData>) : Serializable

data class WatchAppInterceptItemData(val db: InterceptMsg) : Serializable {
    fun dateFormat(): String = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(db.interceptAt)
    fun desc() = "拦截了应用：${db.appName.orEmpty()}"
}
