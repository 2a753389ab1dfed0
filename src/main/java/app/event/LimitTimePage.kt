/*
 * Supplies the visit event of the available-time page, plus a separate event for showing the save
 * dialog.
 */
package app.event

import com.quatatec.babycare.base.event.PageEvent
import common.base.core.event.page.PageEventReporter

//防沉迷可用时间页面
object LimitTimePage:PageEventReporter{
    val instance get() = this

    override fun pageEvent()=PageEvent(
                //防沉迷可用时间页面访问
                "limit_time_show",
                "可用时间页面访问",
                "limit_time_page")


    /**
     * Returns the event for the caller to use, under the same page id as pageEvent.
     */
    fun savePageEvent()= PageEvent(
            //保存弹窗展示
            "save_page_show",
            "保存弹窗展示",
            "limit_time_page")


}
