/*
 * Binds the weekly-report banner row of a list: it bolds the title, sets the name-and-date line
 * and wires the banner tap. The tap branches on AppConfig.isBindChild(). Without a bound child, it
 * logs a click and shows the bind-child dialog. With a bound child, it opens
 * WeeklyReportWebViewActivity on the weekly report URL and then logs the same click event.
 */
package com.sydevo.parent.activitys.use

import android.annotation.SuppressLint
import android.content.Intent
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.activity
import app.common.base.adapter.BaseVBBinder
import app.extension.onClick
import core.common.base.util.WebUrls as WeeklyReportLinks
import app.ui.text.setTitleBold
import app.use.tracking.BindChildHelper
import app.use.tracking.UsePageTracker
import com.coder.framework.util.Clock as WeekRange
import com.sydevo.parent.databinding.TabMineItemUseInfoHolderBinding
import com.sydevo.parent.event.getFlagString
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.base.core.config.AppConfig

class UseInformationBinder : BaseVBBinder<UseInfoData, TabMineItemUseInfoHolderBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<TabMineItemUseInfoHolderBinding>,
        data: UseInfoData
    ) {
        holder.viewBinding.tvUseTitle.setTitleBold()
        // The bind state is read inside the listener, so the branch taken depends on the state at
        // tap time, not at bind time.
        holder.viewBinding.rootBanner.onClick {
            if (!AppConfig.isBindChild()) {
                (contextHost() as? ActivityHost)?.activity()?.run {
                    UsePageTracker.trackEvent(
                        "weekly_clcik", "周报点击",
                        mapOf("binding_type" to getFlagString())
                    )
                    BindChildHelper.showBindChildDialog(this)
                }
                // Returning here keeps a user with no bound child from reaching the report page;
                // the event has already been tracked above.
                return@onClick
            }
            val intent = Intent(
                holder.viewBinding.rootBanner.getContext(),
                WeeklyReportWebViewActivity::class.java
            )
            // These extras are what WeeklyReportWebViewActivity receives; it reads "url" both to
            // load the page and as the address its cookies are set for.
            intent.putExtra("url", WeeklyReportLinks.weeklyReportUrl())
            intent.putExtra("title", "")
            intent.putExtra("eventCode", "weekly_show")
            intent.putExtra("eventName", "周报页面显示")
            intent.putExtra("sourcePageId", "周报页面显示")
            holder.viewBinding.rootBanner.getContext().startActivity(intent)
            UsePageTracker.trackEvent(
                "weekly_clcik", "周报点击",
                mapOf("binding_type" to getFlagString())
            )
        }

        holder.viewBinding.run {
            // Without a bound child, the line uses fixed example text, matching the sample data.
            // With a bound child, it shows the child's name, three spaces, then the week start and
            // week end joined by a hyphen.
            if (!AppConfig.isBindChild()) {
                tvNameAndTime.text = "您的孩子本周使用示例数据"
            } else {
                tvNameAndTime.text =
                    "${AppConfig.childName()}   ${WeekRange.weekStart()}-${WeekRange.weekEnd()}"
            }

        }
    }
}
