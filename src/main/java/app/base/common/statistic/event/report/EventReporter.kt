package app.base.common.statistic.event.report

import common.base.core.event.page.PageEventReporter

/** Reports a click on a page (Tracker.trackEvent points here too). */
object EventReporter {
    fun report(page: PageEventReporter, eventCode: String, eventName: String) = page.trackClick(eventCode, eventName)

    fun trackEvent(page: PageEventReporter, eventCode: String, eventName: String) = report(page, eventCode, eventName)
}
