package com.quatatec.plus.statistic.bindchild

import android.widget.ImageView
import android.widget.TextView
import app.guide.bindGuideView
import app.guide.reportEvent

/** One way of the bind flow's download step; [content] is the scan link, or "default" while it loads and "error". */
data class BindStepItem(val content: String)

/** The download step's rows and events (app/guide). */
object BindChildHelper {
    fun setStepHeader(type: Int, ivIcon: ImageView, tv1: TextView, tv2: TextView) = bindGuideView(type, ivIcon, tv1, tv2)

    fun trackClick(eventCode: String, eventName: String) = reportEvent(eventCode, eventName)
}
