/*
 * Reports analytics for the limit-app selection page: the page visit, each added app, and the back
 * button, all through the inherited reportEvent.
 */
package app.event

import com.quatatec.babycare.base.event.PageEvent
import common.base.core.event.page.PageEventReporter

//防沉迷app选择页面
object LimitAppPage: PageEventReporter {

    override fun pageEvent()=PageEvent(
                //防沉迷app选择页面访问
                "limit_app_show",
                "app选择页访问",
                "limit_app_page")


    /**
     * Called once per added app, carrying its name under add_child_app_name.
     */
    fun reportAddChildApp(appName:String){
            reportEvent("add_child_app","家长每次添加防沉迷APP名称", mapOf(
                    "add_child_app_name" to appName
            ))
    }


    //返回按钮点击
    fun reportBackClick()=reportEvent("limiti_back_click","返回按钮点击")

}
