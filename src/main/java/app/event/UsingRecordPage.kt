/*
 * Declares the visit event for the usage record detail page and reports its back button click.
 */
package app.event

import com.quatatec.babycare.base.event.PageEvent
import common.base.core.event.page.PageEventReporter

//防沉迷使用记录详情页面
object UsingRecordPage:PageEventReporter{

    override fun pageEvent()=PageEvent(  // 使用记录页面显示
                "using_record_show",
                "使用记录页面显示",
                "using_record_page")



    /**
     * Same event name as other back clicks; only the code differs.
     */
    fun reportTodayBackClick()=reportEvent("today_back_click","返回按钮点击")
}
