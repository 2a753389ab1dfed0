/*
 * Binds one time-setting bean to a list row with an on/off switch and start and end labels read
 * from the bean's first item. Flipping the switch writes the disabled flag back into the bean and
 * refreshes the adapter, so convert runs again and updates the row. Tapping a time label opens a
 * TimeSelector for VIP users, whose confirm callback edits or creates the first item; other users
 * get ToBindGuide. Taps do nothing unless the context host is an ActivityHost.
 */
package com.sydevo.parent.holder

import android.view.View.GONE
import android.view.View.VISIBLE
import com.sydevo.parent.databinding.ItemPreventSleepTimeBinding
import com.sydevo.parent.repo.ChildConfigBean
import com.sydevo.parent.widget.TimeSelector
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.base.core.config.AppConfig
import app.guide2.ToBindGuide
import app.common.base.adapter.BaseVBBinder
import app.extension.onClick as clickProxy
import app.extension.orDefault
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.asActivity
import app.common.core.page.host.asFragmentManager

/**
 * 介绍：睡觉提醒
 */
class PreventSleepTimeBinder :
    BaseVBBinder<ChildConfigBean.TimeSettingBean, ItemPreventSleepTimeBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPreventSleepTimeBinding>,
        data: ChildConfigBean.TimeSettingBean
    ) {
        // A missing "disabled" flag counts as disabled
        val hasCheck = data.disabled.orDefault(true).not()
        // The old listener is removed before isChecked is set, so rebinding a recycled row doesn't
        // fire a listener holding another bean and flip its flag.
        holder.viewBinding.daySwitch.setOnCheckedChangeListener(null)
        holder.viewBinding.daySwitch.isChecked = hasCheck
        holder.viewBinding.groupSleepDetail.visibility = if (hasCheck) VISIBLE else GONE
        val item = getFirstItem(data)
        val end = item?.end_time
        // A null or empty end time shows as blank; otherwise it gets the next-day prefix, so
        // "06:00" shows as "次日 06:00".
        val endTime = if (end.isNullOrEmpty()) "" else "次日 ${item?.end_time}"
        holder.viewBinding.tvStartValue.text = item?.start_time
        holder.viewBinding.tvEndValue.text = endTime
        holder.viewBinding.daySwitch.setOnCheckedChangeListener { _, isChecked ->
            data.disabled=!isChecked
            // A full refresh reruns convert for every row, which shows or hides the detail group.
            adapter.notifyDataSetChanged()
        }

        // A tap on the row itself only prompts non-VIP users; for VIP users it does nothing.
        holder.viewBinding.rlPreventSleep.clickProxy clickProxy@{
            val activity = (contextHost as? ActivityHost)?.asActivity() ?: return@clickProxy
            if (!AppConfig.isVip()) {
                ToBindGuide.show(activity)
            }
        }
        holder.viewBinding.tvStartValue.clickProxy clickProxy@{
            val activity = (contextHost as? ActivityHost)?.asActivity() ?: return@clickProxy
            if (AppConfig.isVip()) {
                // The first two arguments are 20 h and 24 h in milliseconds, 72,000,000 and
                // 86,400,000; the current start time is passed as the fourth.
                TimeSelector.factory.newInstance(
                    20 * 1000 * 60 * 60,
                    24 * 1000 * 60 * 60,
                    null,
                    getFirstItem(data)?.start_time
                ).setOnConfirm { hourOfDay, minute, second ->
                    val itemList = data.items
                    // The time is built without zero padding, so hour 21 and minute 5 give "21:5".
                    if (itemList.isNullOrEmpty()) {
                        // With no items yet, a new item is created with a default end of "06:00".
                        data.items = listOf(ChildConfigBean.TimeSettingItemBean("$hourOfDay:$minute",
                            "06:00"))
                    } else {
                        // Only the first item is ever edited.
                        itemList[0].start_time = "$hourOfDay:$minute"
                    }
                    adapter.notifyDataSetChanged()
                }.show((contextHost as? ActivityHost)?.asFragmentManager())
            } else {
                ToBindGuide.show(activity)
            }
        }
        holder.viewBinding.tvEndValue.clickProxy clickProxy@{
            val activity = (contextHost as? ActivityHost)?.asActivity() ?: return@clickProxy
            if (AppConfig.isVip()) {
                // These are 6 h and 12 h in milliseconds, 21,600,000 and 43,200,000.
                TimeSelector.factory.newInstance(
                    6 * 1000 * 60 * 60,
                    12 * 1000 * 60 * 60,
                    null,
                    getFirstItem(data)?.end_time
                ).setOnConfirm { hourOfDay, minute, second ->
                    val itemList = data.items
                    if (itemList.isNullOrEmpty()) {
                        // With no items yet, a new item gets a default start of "22:00".
                        data.items = listOf(ChildConfigBean.TimeSettingItemBean("22:00",
                            "$hourOfDay:$minute"))
                    } else {
                        itemList[0].end_time = "$hourOfDay:$minute"
                    }
                    adapter.notifyDataSetChanged()
                }.show((contextHost as? ActivityHost)?.asFragmentManager())
            } else {
                ToBindGuide.show(activity)
            }
        }
    }

    /**
     * Returns null for a null or empty list, which is why the callers use safe calls.
     */
    private fun getFirstItem(data: ChildConfigBean.TimeSettingBean): ChildConfigBean.TimeSettingItemBean? {
        val itemList = data.items
        return if (itemList.isNullOrEmpty()) {
            null
        } else {
            itemList[0]
        }
    }
}
