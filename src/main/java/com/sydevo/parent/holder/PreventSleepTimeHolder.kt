/*
 * Binds a list row that edits a sleep-period setting: a switch for its disabled flag and two time
 * fields for the first time item's start and end. The switch and the time pickers write straight
 * into the bound bean, then call refresh() so onBindData redraws the row from that bean. When
 * isBound is true for getChildId(), each time field opens UsageAccessHelper instead of a picker.
 * Otherwise it shows a TimeSelector and stores the chosen time in the first item, creating one
 * item when the list is null or empty.
 */
package com.sydevo.parent.holder

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.sydevo.parent.R
import com.sydevo.parent.repo.ChildConfigBean
import com.sydevo.parent.utils.getChildId
import com.sydevo.parent.utils.isBound
import com.sydevo.parent.widget.TimeSelector
import com.coder.framework.adapter.BaseHolder
import shared.app.core.guide.UsageAccessHelper
import app.extension.orDefault
import app.extension.onClick as setOnClick

/**
 * 睡眠时段设置：开关及开始、结束时间。
 */
class PreventSleepTimeHolder(parent: ViewGroup) : BaseHolder<ChildConfigBean.TimeSettingBean>(parent, R.layout.item_prevent_sleep_time) {

    init {
        // Inverts the switch state into the bean's disabled flag; because the listener stays
        // attached, setting isChecked in onBindData also runs it whenever that changes the checked
        // state.
        itemView.findViewById<SwitchCompat>(R.id.daySwitch).setOnCheckedChangeListener { _, isChecked ->
            data?.disabled = !isChecked
            refresh()
        }
        itemView.findViewById<RelativeLayout>(R.id.rlPreventSleep).setOnClick {
            baseView?.activity?.let { activity ->
                if (isBound(getChildId())) {
                    UsageAccessHelper.open(activity)
                }
            }
        }
        itemView.findViewById<TextView>(R.id.tvStartValue).setOnClick {
            baseView?.activity?.let { activity ->
                if (isBound(getChildId())) {
                    UsageAccessHelper.open(activity)
                } else {
                    val bean = data
                    if (bean != null) {
                        val item = bean.pickFirstItem()
                        TimeSelector.newInstance(72000000L, 86400000L, null, item?.start_time)
                            .setOnTimeSetListener { hour, minute, _ ->
                                val list = bean.items
                                // Only the first item is edited; with no items a new one is made
                                // whose end defaults to 06:00, e.g. picking 23:15 gives start
                                // 23:15 and end 06:00.
                                if (list != null && list.isNotEmpty()) {
                                    list[0].start_time = "$hour:$minute"
                                } else {
                                    bean.items = mutableListOf(ChildConfigBean.TimeSettingItemBean("$hour:$minute", "06:00"))
                                }
                                refresh()
                            }.show(baseView?.activity?.supportFragmentManager)
                    }
                }
            }
        }
        itemView.findViewById<TextView>(R.id.tvEndValue).setOnClick {
            baseView?.activity?.let { activity ->
                if (isBound(getChildId())) {
                    UsageAccessHelper.open(activity)
                } else {
                    val bean = data
                    if (bean != null) {
                        val item = bean.pickFirstItem()
                        TimeSelector.newInstance(21600000L, 43200000L, null, item?.end_time)
                            .setOnTimeSetListener { hour, minute, _ ->
                                val list = bean.items
                                if (list != null && list.isNotEmpty()) {
                                    list[0].end_time = "$hour:$minute"
                                } else {
                                    // Mirrors the start picker: with no items the new item's start
                                    // defaults to 22:00.
                                    bean.items = mutableListOf(ChildConfigBean.TimeSettingItemBean("22:00", "$hour:$minute"))
                                }
                                refresh()
                            }.show(baseView?.activity?.supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun onBindData(data: ChildConfigBean.TimeSettingBean) {

        // A null disabled flag counts as disabled, so the switch shows off and the detail group
        // stays hidden until the user turns it on.
        val checked = !data.disabled.orDefault(true)
        // 主开关：关闭则隐藏详情。
        itemView.findViewById<SwitchCompat>(R.id.daySwitch).isChecked = checked
        itemView.findViewById<RelativeLayout>(R.id.group_sleep_detail).visibility = if (checked) View.VISIBLE else View.GONE
        val item = data.pickFirstItem()
        // The end time gets the next-day prefix, e.g. 06:00 shows as 次日 06:00; a null or empty end
        // time, or no item at all, shows an empty string.
        val dateFormat = if (item?.end_time.isNullOrEmpty()) "" else "次日 ${item?.end_time}"
        // 展示首条时间。
        itemView.findViewById<TextView>(R.id.tvStartValue).text = item?.start_time
        itemView.findViewById<TextView>(R.id.tvEndValue).text = dateFormat
    }

    /**
     * 取第一条时间项，没有则返回 null。
     */
    private fun ChildConfigBean.TimeSettingBean.pickFirstItem(): ChildConfigBean.TimeSettingItemBean? {
        return items?.let { list ->
            if (list.isNotEmpty()) list[0] else null
        }
    }

}
