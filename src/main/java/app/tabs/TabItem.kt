package app.tabs

import androidx.fragment.app.Fragment
import com.quatatec.babycare.tabmodel.Tab
import com.sydevo.parent.activitys.location.TabLocationFragment
import com.sydevo.parent.activitys.mine.TabMineFragment
import com.sydevo.parent.activitys.screenshot.TabScreenshotFragment
import com.sydevo.parent.activitys.use.TabUseFragment
import com.sydevo.parent.activitys.watch.TabWatchFragment

/** A tab of the main screen: its key (tag) and title. */
enum class TabItem(override val tag: String, val title: String) : Tab {
    LOCATION("tab_location", "定位"),
    SCREENSHOT("tab_screenshot", "截屏"),
    WATCH("tab_watch", "看护"),
    USE("tab_use", "使用"),
    MINE("tab_mine", "我的");

    /** The tag selected when a tab set starting with this tab is shown. */
    val defaultTag get() = tag

    companion object {
        fun fromKey(key: String) = values().first { it.tag == key }

        /** The page of the tab [tag]; none yet for a tab whose page isn't written. */
        fun createFragment(tag: String): Fragment? = when (tag) {
            "tab_location" -> TabLocationFragment()
            "tab_watch" -> TabWatchFragment()
            "tab_screenshot" -> TabScreenshotFragment()
            "tab_use" -> TabUseFragment()
            "tab_mine" -> TabMineFragment()
            else -> null
        }
    }
}
