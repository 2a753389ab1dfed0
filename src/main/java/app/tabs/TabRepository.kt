package app.tabs

/**
 * Builds the tab lists for three layouts by mapping fixed key lists through TabItem.fromKey. The
 * returned list keeps the key order, and nothing in these functions suspends.
 */
class TabRepository {

    /** 定位 / 看护 / 使用 / 我的 */
    suspend fun loadDefaultTabs(): List<TabItem> {
        val keys = listOf("tab_location", "tab_watch", "tab_use", "tab_mine")
        return keys.map { TabItem.fromKey(it) }
    }

    /** 截屏 / 看护 / 使用 / 我的 */
    suspend fun loadScreenshotTabs(): List<TabItem> {
        val keys = listOf("tab_screenshot", "tab_watch", "tab_use", "tab_mine")
        return keys.map { TabItem.fromKey(it) }
    }

    /** 看护 / 使用 / 我的 */
    suspend fun loadWatchTabs(): List<TabItem> {
        // This is the shortest set, with no location or screenshot tab before the watch tab.
        val keys = listOf("tab_watch", "tab_use", "tab_mine")
        return keys.map { TabItem.fromKey(it) }
    }
}
