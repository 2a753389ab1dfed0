/*
 * Shows the full list of today's app use. A coroutine asks the repo for the day's apps, passing
 * the recentApp extra, and fills the adapter with them. The day's total arrives separately through
 * the event view model's useTimeLiveData. Back clicks and page show and hide are reported to
 * UsingRecordPage.
 */
package com.sydevo.parent.activitys.use

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.UsingRecordPage
import app.tracking.formatDuration
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.toolbar.buildToolbar
import com.sydevo.parent.databinding.ActivityTodayUseListBinding
import com.sydevo.parent.msg.getEventVM
import com.sydevo.parent.repo.TodayUseAppData
import com.sydevo.parent.repo.TodayUseListRepo
import kotlinx.coroutines.launch

/** Today's use of every app on the child's phone, the app in use now ("recentApp") first. */
class TodayUseListActivity : BindingActivity<ActivityTodayUseListBinding>() {
    private val repo = TodayUseListRepo()
    private val adapter by lazy { createAdapter { addItemBinder(TodayUseAppData::class.java, TodayUseAppBinder()) } }

    override fun createToolbar() = buildToolbar {
        title.text = "使用记录"
        back.setOnClickListener {
            // The back click is reported before onBackPressed closes the page.
            UsingRecordPage.reportTodayBackClick()
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "今日屏幕使用时间"
        binding.tvTitle2.text = "应用使用时长"
        binding.rvUse.layoutManager = LinearLayoutManager(this)
        binding.rvUse.adapter = adapter
        // The repo posts the day's total in seconds.
        getEventVM().useTimeLiveData.observe(this) { binding.tvTotalTime.text = ((it?.value ?: 0L) * 1000).formatDuration() }
        lifecycleScope.launch {
            // A missing extra, or one of another type, becomes null, which the repo receives as no
            // recent app.
            adapter.setList(repo.appUseTimeDay(intent.getSerializableExtra("recentApp") as? TodayUseAppData))
        }
    }

    override fun onPageShow() = UsingRecordPage.onPageStart()

    override fun onPageHide() = UsingRecordPage.onPageEnd()
}
