/*
 * A thin front over EventUtils for analytics, covering page start and end, clicks and plain
 * events, each with a fixed event code and name. Events of the temporary-lock dialog and the guard
 * tab add a page map built by page.
 */
package app.parent.common.track

import android.content.Context
import com.quatatec.babycare.event.EventUtils

/**
 * Click and page events of single screens, reported through EventUtils (WatchTracker and StatisticsManager
 * point here too). Each screen's events carry its "current_page_id".
 */
object EventTracker {
    /**
     * Builds a one-entry map keyed current_page_id; callers add further pairs with +, which makes
     * a new map.
     */
    private fun page(id: String) = mapOf("current_page_id" to id)

    fun onLogin(map: Map<String, String>) = EventUtils.trackEvent("login_report", "登录事件上报", map)

    fun onPageStart(eventCode: String?, eventName: String?) = EventUtils.onPageStart(eventCode, eventName)
    fun onPageEnd(eventCode: String?, eventName: String?) = EventUtils.onPageEnd(eventCode, eventName)
    fun onBindClick(eventCode: String) = EventUtils.trackClick(eventCode, "去绑定按钮点击")
    fun onCloseClick(eventCode: String) = EventUtils.trackClick(eventCode, "关闭按钮点击")
    fun onEvent(context: Context, eventCode: String, eventName: String) = EventUtils.trackClick(eventCode, eventName)

    // the temporary-lock dialog
    fun resume() = EventUtils.onPageStart("lock_screen_page_show", "临时锁屏弹窗显示")
    /**
     * Ends the page event under the same code that resume started, with the dialog's page id.
     */
    fun pause() = EventUtils.onPageEnd("lock_screen_page_show", "临时锁屏弹窗显示", page("lock_screen_page"))
    fun cancel() = EventUtils.trackClick("cancel_click", "取消点击", page("lock_screen_page"))
    fun confirm() = EventUtils.trackClick("confirm_click", "确认点击", page("lock_screen_page"))

    // the guard (watch) tab
    fun trackMenuClick(action: Any, extra: Any?) =
        EventUtils.trackClick("menu_click", "功能菜单点击", page("guard_page") + ("menu" to action.toString()))
    fun trackAddApp() = EventUtils.trackClick("add_app_click", "添加应用点击", page("guard_page"))
    fun trackDeleteApp() = EventUtils.trackClick("delete_app_click", "删除应用点击", page("guard_page"))
    /**
     * Forwards to trackMenuClick, which adds the action's toString as the menu value next to the
     * guard_page id.
     */
    fun onMenuClick(action: Any, extra: Any?) = trackMenuClick(action, extra)
    fun onAddAppClick() = trackAddApp()
    fun onDeleteAppClick() = trackDeleteApp()
}

/**
 * Unlike the object's lock and guard events, neither of these functions attaches a page id.
 */
fun track(eventCode: String, eventName: String) = EventUtils.trackClick(eventCode, eventName)
fun trackEvent(eventCode: String, eventName: String) = EventUtils.trackEvent(eventCode, eventName)
