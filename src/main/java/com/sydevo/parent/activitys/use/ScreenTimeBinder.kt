/*
 * Fills one screen-time list row from a WeekHistogramModel: it writes the formatted average, bolds
 * the titles, shows the example image only while no child is bound, and hands the model to the
 * week histogram view. Tapping the child's weekly usage area opens the bind-child dialog when no
 * child is bound, and it records a weekly-summary click event whether or not a child is bound.
 */
package com.sydevo.parent.activitys.use

import android.view.View
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.activity
import app.common.base.adapter.BaseVBBinder
import app.extension.onClick
import app.ui.text.setTitleBold
import app.use.tracking.BindChildHelper
import app.use.tracking.UsePageTracker
import com.sydevo.parent.databinding.ItemScreenTimeBinding
import com.sydevo.parent.event.getFlagString
import com.sydevo.parent.widget.WeekHistogramView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.base.core.config.AppConfig

class ScreenTimeBinder : BaseVBBinder<WeekHistogramView.WeekHistogramModel, ItemScreenTimeBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemScreenTimeBinding>,
        data: WeekHistogramView.WeekHistogramModel
    ) {
        holder.viewBinding.run {
            avgUseTime.text=data.avgHourFormat()
            avgUseTime.setTitleBold()
            tvWeekUsageTime.setTitleBold()
            tvWeekUsageTime.text = if (AppConfig.childName().isNotEmpty()) {
                "本周屏幕使用时间"
            } else {
                "本周屏幕使用时间"
            }
            // The example image marks the row as showing sample data, so it is hidden once a child
            // is bound and shown otherwise.
            if (AppConfig.isBindChild()) {
                exampleImg.visibility = View.GONE
            } else {
                exampleImg.visibility = View.VISIBLE
            }

            llChildWeekUsage.onClick {
                (contextHost() as? ActivityHost)?.activity()?.run {
                    if (!AppConfig.isBindChild()) {
                        BindChildHelper.showBindChildDialog(this)
                    }
                    UsePageTracker.trackEvent(
                        "weekly_summary_click", "周统计点击",
                        mapOf("binding_type" to getFlagString())
                    )

                }
            }
            weekHistogramView.setMData(data)
        }
    }
}
