/*
 * Binds the weekly screen-time row: the average time text, a title built from the child's name,
 * and a WeekHistogramView fed the same model. When isBound is true for getChildId(), a prompt
 * replaces the title, the average is dimmed, and a tap opens ScreenTimeHelper.
 */
package com.sydevo.parent.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sydevo.parent.R
import com.sydevo.parent.utils.getChildId
import com.sydevo.parent.utils.getChildName
import com.sydevo.parent.utils.isBound
import com.sydevo.parent.widget.WeekHistogramView
import com.coder.framework.adapter.BaseHolder
import shared.app.core.guide.ScreenTimeHelper
import app.extension.onClick as setOnClick

class ScreenTimeHolder(parent: ViewGroup) : BaseHolder<WeekHistogramView.WeekHistogramModel>(parent, R.layout.item_screen_time) {

    override fun onBindData(data: WeekHistogramView.WeekHistogramModel) {
        itemView.findViewById<TextView>(R.id.avgUseTime).text = data.avgHourFormat()
        // With an empty child name only the bare label is shown.
        itemView.findViewById<TextView>(R.id.tvWeekUsageTime).text = if (getChildName(getChildId()).isNotEmpty()) getChildName(getChildId()) + " 本周使用时间" else "本周使用时间"

        // The listener is set again on every bind and checks isBound at tap time, so an unbound
        // child's tap does nothing.
        itemView.findViewById<LinearLayout>(R.id.llChildWeekUsage).setOnClick {
            baseView?.activity?.let { activity ->
                if (isBound(getChildId())) {
                    ScreenTimeHelper.open(activity)
                }
            }
        }
        if (isBound(getChildId())) {
            itemView.findViewById<TextView>(R.id.tvWeekUsageTime).text = "了解孩子本周使用手机情况"
            ScreenTimeHelper.dim(itemView.findViewById<TextView>(R.id.avgUseTime))
        }
        itemView.findViewById<WeekHistogramView>(R.id.weekHistogramView).setMData(data)
    }
}
