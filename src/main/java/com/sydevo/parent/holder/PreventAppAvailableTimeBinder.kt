package com.sydevo.parent.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.adapter.BaseVBBinder
import app.common.core.adapter.ContextHost
import app.extension.onClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.sydevo.parent.databinding.ItemPreventAppAvailableTimeBinding
import com.sydevo.parent.repo.PreventAppAvailableTimeData

/** The daily window (mode 2) or the weekdays (mode 3) of the allowed-time screen; the window's sections are edited in place. */
class PreventAppAvailableTimeBinder : BaseVBBinder<PreventAppAvailableTimeData, ItemPreventAppAvailableTimeBinding>() {
    private var current: PreventAppAvailableTimeData? = null

    fun currentTimeData() = current

    /**
     * The host's invalidateTimeHolder and the section rows only redraw the row, so each draw takes
     * the summaries again from the data they edited.
     */
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        super.onCreateViewBinding(layoutInflater, parent, viewType).apply {
            root.viewTreeObserver.addOnPreDrawListener {
                current?.let { daySummary.show(it.daySummary()); weekSummary.show(it.weekSummary()) }
                true
            }
        }

    /** Sets only a changed text, since a new text asks for the next draw. */
    private fun TextView.show(summary: String) {
        if (text.toString() != summary) text = summary
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPreventAppAvailableTimeBinding>, data: PreventAppAvailableTimeData) {
        current = data
        holder.viewBinding.apply {
            listOf(groupDay, daySummary, sectionTimeSetting, llAddDay).forEach { it.isVisible = data.dayOn }
            listOf(groupWeek, weekSummary, rvWeek).forEach { it.isVisible = data.weekOn }
            daySummary.text = data.daySummary()
            weekSummary.text = data.weekSummary()
            sectionTimeSetting.setSectionTime(data.day)
            llAddDay.onClick { sectionTimeSetting.addSection() }
            rvWeek.layoutManager = LinearLayoutManager(root.context)
            rvWeek.adapter = (root.context as ContextHost).createAdapter { addItemBinder(PreventAppAvailableTimeWeekBinder()) }
                .apply { setList(data.weekData) }
        }
    }
}
