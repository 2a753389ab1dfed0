/*
 * A dialog lets the user pick an hour and a quarter-hour minute inside a window given as
 * millisecond offsets, which may wrap past midnight, and reports the two-digit hour, minute and
 * their millisecond value. newInstance packs start, end, title and a "HH:mm" current value into
 * arguments, and onViewCreated reads them back to build the hour and minute lists. Scrolling the
 * hour wheel swaps the minute wheel's list: the first hour gets minutes from start, the last gets
 * minutes up to end, and a one-hour range gets minutes between both. The callback from
 * setOnConfirm fires only when confirm is tapped on an in-range value.
 */
package com.sydevo.parent.widget

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.os.bundleOf
import app.extension.onClick as clicks
import app.extension.dp
import app.extension.orDefault
import app.extension.orZero
import com.coder.framework.util.getHour
import com.coder.framework.util.getMinute
import com.sydevo.parent.databinding.LayoutTimeSelectorBinding
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.quatatec.babycare.base.binding.BindingDialogFragment
import java.text.DecimalFormat

class TimeSelector : BindingDialogFragment<LayoutTimeSelectorBinding>() {

    /**
     * Left null, confirm still dismisses but reports nothing.
     */
    private var onConfirm: ((hh: String, mm: String, time: Long) -> Unit)? = null

    companion object Factory {
        val factory get() = this

        fun newInstance(
            start: Long,
            end: Long,
            title: String? = null,
            current: String? = null,
        ): TimeSelector {
            return TimeSelector().apply {
                arguments = bundleOf(
                    "start" to start,
                    "end" to end,
                    "title" to title,
                    "current" to current,
                )
            }
        }
    }

    /**
     * 确定回调
     * @param l 回调返回时、分、时间戳
     */
    fun setOnConfirm(l: (hh: String, mm: String, time: Long) -> Unit): TimeSelector {
        this.onConfirm = l
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getLong returns 0 for a missing key, so these defaults only apply when there are
        // no arguments at all.
        val min = arguments?.getLong("start").orZero()
        val max = arguments?.getLong("end").orDefault(DateUtils.DAY_IN_MILLIS)

        val titleStr = arguments?.getString("title")
        val currItem = arguments?.getString("current")
        var currHour: String? = null
        var currMinute: String? = null
        // "08:30" yields "08" and "30"; the parts must equal list entries exactly (two digits,
        // multiple of 15) to be preselected, otherwise index 0 is used.
        if (!currItem.isNullOrEmpty() && currItem.contains(":")) {
            val temp = currItem.split(":")
            currHour = temp[0]
            currMinute = temp[1]
        }

        // 时间区间内小时数组
        val hours = buildHourRange(min, max)
        //起始值分钟
        val startMinuteList = minutesFrom(min)
        //结束值分钟
        val endMinuteList = minutesUpTo(max)
        //区间只有一个小时时的区间分钟
        val longMinuteList = minutesBetween(min, max)
        //默认全部分钟
        val defaultMinuteList = allMinutes()


        //标题设置
        titleStr?.let { binding.tvTitle.text = titleStr }

        //点击透明背景或取消消失
        binding.bgTimeSelector.clicks {
            dismissAllowingStateLoss()
        }
        binding.tvCancel.clicks {
            dismissAllowingStateLoss()
        }
        //点击确定
        binding.tvConfirm.clicks {
            val coreHour = (binding.wheelViewHour.adapter.getItem(binding.wheelViewHour.currentItem) as String)
            val coreMinute = (binding.wheelViewMinute.adapter.getItem(binding.wheelViewMinute.currentItem) as String)
            // Example: "09" and "45" give 9 × 3,600,000 + 45 × 60,000 = 35,100,000, on the same
            // scale that start and end are compared on.
            val lTime = coreHour.toLong() * DateUtils.HOUR_IN_MILLIS + coreMinute.toLong() * DateUtils.MINUTE_IN_MILLIS
            // Ordered window: values outside [min, max] are ignored. Wrapped window, for example
            // 22:00 to 02:00: 23:00 passes because it is not below min, while 03:00 is below min
            // and above max, so it is ignored.
            if (if (min <= max) lTime < min || lTime > max else lTime < min && lTime > max) return@clicks //如果选中的值大于范围最大值、小于范围最小值则返回
            dismissAllowingStateLoss()
            //选中时间不大于最大值且不小于最小值时将相应时间转为毫秒时间戳回调
            onConfirm?.invoke(
                coreHour, coreMinute, lTime
            )

        }

        // The block gets the new hour index and chooses the matching minute list, so edge hours
        // only offer in-range quarters.
        binding.wheelViewHour.setupWheel(hours) {
            //根据小时轮滚动显示分钟
            val minutes = if (hours.size == 1) longMinuteList else if (it == 0) {
                startMinuteList
            } else if (it == hours.size - 1) {
                endMinuteList
            } else defaultMinuteList
            binding.wheelViewMinute.adapter = ItemAdapter(minutes)
        }
        // Placeholder list; it is replaced below once the preselected hour is known.
        binding.wheelViewMinute.setupWheel(startMinuteList)

        val hourIndex = if (hours.contains(currHour)) hours.indexOf(currHour) else 0
        //当前小时
        binding.wheelViewHour.currentItem = hourIndex
        // Mirrors the hour listener's choice, because setting currentItem is not relied on to
        // trigger it. apply installs the list, and let finds the current minute in it.
        val minuteIndex = when {
            hours.size == 1 -> longMinuteList
            hourIndex == 0 -> startMinuteList
            hourIndex == hours.size - 1 -> endMinuteList
            else -> defaultMinuteList
        }.apply {
            binding.wheelViewMinute.adapter = ItemAdapter(this)
        }.let { if (it.contains(currMinute)) it.indexOf(currMinute) else 0 }
        //当前分钟
        binding.wheelViewMinute.currentItem = minuteIndex
    }

    /**
     * 序列器初始化
     */
    private fun WheelView.setupWheel(list: List<String>, block: ((index: Int) -> Unit)? = null) {
        //显示数量
        setItemsVisibleCount(5)
        setLineSpacingMultiplier(2.0f) //item 间距
        setCyclic(false) //是否循环滚动
        setTextSize(24f) //文字大小
        setTextColorCenter(0xff161616.toInt()) //被选中的文字颜色
        setTextColorOut(0xffebebeb.toInt()) //未被选中的文字颜色
        setDividerType(WheelView.DividerType.FILL) //divider类型
        setDividerColor(0xffebebeb.toInt()) //divider颜色
        setDividerWidth(0.5.dp) //divider 粗细
        // The adapter and the listener both take the same list, so item indexes line up with the
        // strings shown.
        adapter = ItemAdapter(list)
        setOnItemSelectedListener(ItemSelectedListener(list, block))
    }

    class ItemSelectedListener(
        private val list: List<String>, private val block: ((index: Int) -> Unit)?
    ) : OnItemSelectedListener {
        /**
         * Forwards only the index; the block resolves which list to use.
         */
        override fun onItemSelected(index: Int) {
            block?.invoke(index)
        }
    }

    /**
     * wheelview item 适配器
     */
    class ItemAdapter(val list: List<String>) : WheelAdapter<String> {
        override fun getItemsCount(): Int = list.size

        override fun getItem(index: Int): String = list[index]

        /**
         * Null maps to -1, meaning not found.
         */
        override fun indexOf(o: String?): Int =
            if (o == null) -1 else list.indexOf(o)
    }

    /**
     * 区间内每15分钟取一个值，格式化为两位数
     * @param start 开始
     * @param end 结束
     */
    private fun formatRange(start: Int, end: Int): List<String> {
        // Keeps the multiples of 15 in [start, end]: (20, 59) gives "30", "45", and (50, 59) gives
        // an empty list.
        return (start..end).filter { it % 15 == 0 }.map { DecimalFormat("00").format(it) }
    }
    /**
     * If the start hour is after the end hour, the range wraps midnight: hours 22 and 2 give "22",
     * "23", "00", "01", "02". Equal hours give a single entry.
     */
    private fun buildHourRange(min: Long, max: Long): List<String> = if (min.getHour().toInt() > max.getHour().toInt()) {
        (min.getHour().toInt()..23).map { DecimalFormat("00").format(it) } + (0..max.getHour().toInt()).map { DecimalFormat("00").format(it) }
    } else {
        (min.getHour().toInt()..max.getHour().toInt()).map { DecimalFormat("00").format(it) }
    }

    /**
     * 获取0-59分
     */
    private fun allMinutes(): List<String> {
        return formatRange(0, 59)
    }

    /**
     * 获取0-x分
     */
    private fun minutesUpTo(max: Long): List<String> {
        // The last hour only offers quarters up to the end minute: an end minute of 30 gives "00",
        // "15", "30".
        return formatRange(0, max.getMinute().toInt())
    }

    /**
     * 获取x-59分
     */
    private fun minutesFrom(min: Long): List<String> {
        return formatRange(min.getMinute().toInt(), 59)
    }

    /**
     * 获取a分-b分
     */
    private fun minutesBetween(min: Long, max: Long): List<String> {
        // Used only when start and end share one hour, so both bounds limit the minutes.
        return formatRange(min.getMinute().toInt(), max.getMinute().toInt())
    }
}
