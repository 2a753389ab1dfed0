/*
 * Edits one day's time sections in place. Each change to the list is followed by render, which
 * rebuilds one row per section. Rows write into the same TimeSettingItemBean objects held by the
 * SectionTime given to setSectionTime, so its list reflects the edits.
 */
package com.sydevo.parent.widget

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.extension.onClick
import com.sydevo.parent.databinding.ItemSectionTimeBinding
import com.sydevo.parent.repo.ChildConfigBean.TimeSettingItemBean
import java.io.Serializable

/** Holds the time sections of one day's allowed-time setting, one row each: start and end are picked, a row deleted. */
class SectionTimeSetting @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /** One day's sections, edited in place. */
    class SectionTime(val items: MutableList<TimeSettingItemBean>) : Serializable {
        fun timeItems(): List<TimeSettingItemBean> = items

        /**
         * This is the sum of each section's duration(), and 0 for a day with no sections.
         */
        fun duration(): Long = items.sumOf { it.duration() }
    }

    private var section = SectionTime(mutableListOf())

    fun setSectionTime(section: SectionTime) {
        this.section = section
        render()
    }

    fun addSection() {
        // A new section always starts as 20:00 to 21:00.
        section.items += TimeSettingItemBean("20:00", "21:00")
        render()
    }

    private fun render() {
        // Rows are rebuilt rather than updated, so the labels follow deletions: if section 1 of
        // three is deleted, the other two become 时段1 and 时段2.
        removeAllViews()
        section.items.forEachIndexed { index, item ->
            ItemSectionTimeBinding.inflate(LayoutInflater.from(context), this, true).apply {
                tvIndex.text = "时段${index + 1}"
                tvStartLabel.text = "开始时间"
                tvEndLabel.text = "结束时间"
                tvStartValue.text = item.start_time
                tvEndValue.text = item.end_time
                tvStartValue.onClick { pick(item.start_time) { item.start_time = it } }
                tvEndValue.onClick { pick(item.end_time) { item.end_time = it } }
                ivDel.onClick {
                    section.items.remove(item)
                    render()
                }
            }
        }
    }

    /**
     * The view's context has to be a FragmentActivity for the cast to work. The picked hh and mm
     * are stored as "hh:mm" exactly as the selector passes them, and then the rows are redrawn.
     */
    private fun pick(current: String, set: (String) -> Unit) {
        TimeSelector.newInstance(0, DateUtils.DAY_IN_MILLIS, null, current).setOnConfirm { hh, mm, _ ->
            set("$hh:$mm")
            render()
        }.show((context as FragmentActivity).supportFragmentManager)
    }
}
