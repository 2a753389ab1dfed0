/*
 * Lists the usage tab through the Lce base classes. setupAdapter maps each row type that
 * UseViewModel returns to its binder, and onViewCreated attaches the page view's layout manager
 * and adapter. Every onPageShow starts tracking and issues a first-load request. UseViewModel
 * chooses real or sample data from the child binding at each load.
 */
package com.sydevo.parent.activitys.use

import android.os.Bundle
import android.view.View
import app.base.core.config.AppConfig
import app.use.tracking.UsePageTracker
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceFragment
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.vm_action.loadable.LceRequest
import com.quatatec.babycare.vm_action.loadable.StatefulRequest
import com.sydevo.parent.api.LoadMode
import com.sydevo.parent.databinding.SingleRvBinding
import com.sydevo.parent.repo.TodayUseData
import com.sydevo.parent.widget.WeekHistogramView

/** The usage tab (tab_use): the weekly-report banner, today's use and the week's chart; loaded each time it shows. */
class TabUseFragment : LceFragment<UseViewModel, SingleRvBinding>() {

    override fun setupAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(UseInfoData::class.java, UseInformationBinder())
        adapter.addItemBinder(TodayUseData::class.java, TodayUseBinder())
        adapter.addItemBinder(WeekHistogramView.WeekHistogramModel::class.java, ScreenTimeBinder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = getPageView().layoutManager()
        binding.recyclerView.adapter = getPageView().createAdapter()
    }

    override fun onPageShow() {
        UsePageTracker.onPageStart()
        // A first load is issued on every show, not only the first one, so a child bound elsewhere
        // appears when the user returns to the tab.
        load(StatefulRequest.firstLoad())
    }

    override fun onPageHide() = UsePageTracker.onPageEnd()
}

/** The usage tab's rows: the bound child's from the server, else the sample data. */
class UseViewModel : LceViewModel() {
    private val repo = UseRepo()

    /**
     * The binding is checked on every load, so binding a child switches from sample to real data
     * on the next load.
     */
    override suspend fun loadLce(lceRequest: LceRequest): List<Any> =
        repo.loadData(if (AppConfig.isBindChild()) LoadMode.REAL else LoadMode.MOCK)
}
