/*
 * Binds one time-limit entry to a list row, showing its description under a bold title and opening
 * a mode picker on a click that passes the anti-mode bind check. When the picker returns a result
 * and tracking consent is set, the entry's meta and conf are overwritten in place, the list
 * redraws, and the change is sent through the repository off the main thread, with a toast on
 * success.
 */
package com.sydevo.parent.holder

import app.event.LimitPage
import app.common.base.adapter.BaseVBBinder
import app.common.core.page.host.ActivityHost
import app.base.common.statistic.event.report.EventReporter as Tracker
import app.ui.text.setTitleBold
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.activitys.SelectAntiModeActivity
import com.sydevo.parent.databinding.ItemPreventModeBinding
import com.sydevo.parent.repo.ChildConfigBean
import com.sydevo.parent.repo.WatchRepo
import com.sydevo.parent.utils.BindStyle
import com.sydevo.parent.utils.delayClickNeedBind
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreventModeBinder : BaseVBBinder<ChildConfigBean.TimeLimitBean, ItemPreventModeBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPreventModeBinding>,
        data: ChildConfigBean.TimeLimitBean
    ) {
        holder.viewBinding.tvModeDescription.text = data.description()
        holder.viewBinding.tvModeTitle.setTitleBold()
        holder.itemView.delayClickNeedBind(BindStyle.ANTI, {
            Tracker.trackEvent(LimitPage.instance, "limit_time_click", "可用时间模块点击")
            SelectAntiModeActivity.launchForResult(contextHost as? ActivityHost, data) {
                // With a null result or without consent, neither the row nor the repository copy
                // changes.
                if (app.tracking.TrackingPrefs.instance.isAgreed() && it != null) {
                    data.meta = it.meta
                    data.conf = it.conf
                    this@PreventModeBinder.adapter.notifyDataSetChanged()
                    CoroutineScope(Dispatchers.Default).launch {
                        withContext(Dispatchers.IO) {
                            val watchRepo = WatchRepo()
                            // The toast appears only when updateTimeLimit returns true; a false
                            // result passes silently.
                            if (watchRepo.updateTimeLimit(data)) {
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showToast("更新成功")
                                }
                            }
                        }
                    }
                }
            }
            app.tracking.TrackingPrefs.instance.setAgreed(false)
        }, {
            // This second lambda only dispatches an event through the hub.
            app.event.EventHub.instance.dispatch()
        })
    }
}
