/*
 * Binds one weekday row showing the weekday and a description. Tapping the row opens
 * SetAppAvailableTimeActivity with the row's data. When a result comes back, the returned bean is
 * copied into the row, the adapter is redrawn and, if hosted by SelectAntiModeActivity, its time
 * holder is refreshed.
 */
package com.sydevo.parent.holder

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.activity
import app.common.base.adapter.BaseVBBinder
import app.extension.onClick
import com.sydevo.parent.activitys.SelectAntiModeActivity
import com.sydevo.parent.activitys.SetAppAvailableTimeActivity
import com.sydevo.parent.databinding.ItemPreventAppAvailableTimeWeekBinding
import com.sydevo.parent.repo.PreventAppAvailableTimeWeekData
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class PreventAppAvailableTimeWeekBinder :
    BaseVBBinder<PreventAppAvailableTimeWeekData, ItemPreventAppAvailableTimeWeekBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPreventAppAvailableTimeWeekBinding>,
        data: PreventAppAvailableTimeWeekData
    ) {
        holder.viewBinding.apply {
            tvLeft.text = data.weekdayValue()
            tvRight.text = data.description()
        }
        holder.itemView.onClick {
            (getContextHost() as? ActivityHost)?.activity()?.let {
                val edit = Intent(it, SetAppAvailableTimeActivity::class.java).apply {
                    this.putExtra("data", data)
                }
                // lateinit lets the callback refer to its own launcher so it can unregister after
                // one result.
                lateinit var launcher: ActivityResultLauncher<Intent>
                // A registry registration made with a key has no lifecycle owner, so only the
                // unregister in the callback removes it. Each tap registers again under the same
                // key.
                launcher = it.activityResultRegistry.register("set_app_available_time", ActivityResultContracts.StartActivityForResult()) {
                    launcher.unregister()
                    // A missing or wrongly typed result leaves the row unchanged.
                    val result = it.data?.getSerializableExtra("result")
                        as? PreventAppAvailableTimeWeekData
                    Log.d("jsmith", "result = $result")
                    result?.let {
                        // Only the bean is copied, so the adapter keeps the same row instance.
                        data.bean = it.bean
                        adapter.notifyDataSetChanged()
                        (getContextHost() as? SelectAntiModeActivity)?.invalidateTimeHolder()
                    }
                }
                launcher.launch(edit)
            }

        }
    }
}
