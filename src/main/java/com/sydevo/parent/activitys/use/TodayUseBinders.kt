package com.sydevo.parent.activitys.use

import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.core.config.AppConfig
import app.common.base.adapter.BaseVBBinder
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.activity
import app.extension.onClick
import app.tracking.formatDuration
import app.tracking.formatDurationWithMinutes
import app.ui.text.load
import app.ui.text.setTitleBold
import app.use.tracking.BindChildHelper
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.sydevo.parent.databinding.ItemTodayUseAppBinding
import com.sydevo.parent.databinding.ItemTodayUseBinding
import com.sydevo.parent.repo.TodayUseAppData
import com.sydevo.parent.repo.TodayUseData

/** Today's card of the usage tab: the total and the first three apps; a tap opens the whole day's list. */
class TodayUseBinder : BaseVBBinder<TodayUseData, ItemTodayUseBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTodayUseBinding>, data: TodayUseData) {
        holder.viewBinding.run {
            tvTodayUseTime.text = "今日屏幕使用时间"
            tvTodayUseTime.setTitleBold()
            tvChildUsageTime.text = data.useTimeTotal.formatDuration()
            // The example image marks the sample data shown while no child is bound.
            exampleImg.isVisible = !AppConfig.isBindChild()
            rvAppInfo.layoutManager = LinearLayoutManager(root.context)
            rvAppInfo.adapter = contextHost()?.createAdapter {
                addItemBinder(TodayUseAppData::class.java, TodayUseAppBinder())
                setList(data.topThreeData)
            }
            llChildTodayUsage.onClick {
                val activity = (contextHost() as? ActivityHost)?.activity() ?: return@onClick
                if (!AppConfig.isBindChild()) {
                    BindChildHelper.showBindChildDialog(activity)
                    return@onClick
                }
                // The app in use now leads the list there too.
                val recentApp = data.topThreeData.firstOrNull { it.status != 0 }
                activity.startActivity(Intent(activity, TodayUseListActivity::class.java).putExtra("recentApp", recentApp))
            }
        }
    }
}

/** An app's row: icon, name, time and its share of the longest app's time, and whether it is in use now. */
class TodayUseAppBinder : BaseVBBinder<TodayUseAppData, ItemTodayUseAppBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTodayUseAppBinding>, data: TodayUseAppData) {
        holder.viewBinding.run {
            appIcon.load(data.appIcon)
            appLabel.text = data.appName
            progress.max = 100
            progress.progress = data.percentage
            usedTime.text = data.appUseTime.formatDurationWithMinutes()
            recentUseLabel.isVisible = data.status != 0
            recentUseLabel.text = if (data.status == 1) "最近使用" else "之前使用"
        }
    }
}
