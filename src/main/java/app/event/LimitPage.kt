/*
 * Supplies the visit event of the limit home page as a PageEventReporter singleton.
 */
package app.event

import com.quatatec.babycare.base.event.PageEvent
import common.base.core.event.page.PageEventReporter

//防沉迷首页
object LimitPage: PageEventReporter {
    /**
     * Returns this same object.
     */
    val instance get() = this

    override fun pageEvent(): PageEvent {
        //防沉迷首页访问
        return PageEvent( "limit_page_show","防沉迷页面访问","limit_page")
    }
}
