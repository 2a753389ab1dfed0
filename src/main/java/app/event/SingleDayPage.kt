/*
 * Declares only the visit event for the single-day detail page within a week.
 */
package app.event

import com.quatatec.babycare.base.event.PageEvent
import common.base.core.event.page.PageEventReporter

//防沉迷周内单日详情页
object SingleDayPage:PageEventReporter{

    override fun pageEvent()=PageEvent(
                //防沉迷周内单日详情页面访问
                    "singleday_page_show",
                    "周内单日页面访问",
                    "singleday_page")


}
