/*
 * An LCE screen whose single list mixes three row types: the guarded-apps summary, the
 * allowed-time mode and the sleep time. setupAdapter maps each row class to its binder. The state
 * view supplies both the layout manager and the adapter, and the first load fills them through the
 * view model.
 */
package com.sydevo.parent.activitys

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.event.LimitPage
import com.coder.framework.adapter.HolderBinder
import com.coder.framework.base.BaseInterface
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.base.toolbar.createTitleBar
import com.quatatec.babycare.vm_action.loadable.StatefulRequest
import com.sydevo.parent.databinding.ActivityPreventIndulgeBinding
import com.sydevo.parent.holder.PreventIndulgeChildHolders
import com.sydevo.parent.holder.PreventModeBinder
import com.sydevo.parent.holder.PreventSleepTimeBinder
import com.sydevo.parent.repo.ChildConfigBean
import com.sydevo.parent.repo.PreventAppListData
import com.sydevo.parent.vm.PreventIndulgeViewModel
import kotlinx.coroutines.launch

/** The anti-addiction overview: the guarded apps, the allowed-time mode and the sleep time; leaving it saves the config. */
class PreventIndulgeActivity : LceActivity<PreventIndulgeViewModel, ActivityPreventIndulgeBinding>(), BaseInterface {
    /**
     * The activity serves as its own BaseInterface host, so code given this screen as a
     * BaseInterface gets the activity itself.
     */
    override val activity: FragmentActivity get() = this

    override fun createToolbar(): View = createTitleBar("防沉迷")

    override fun getPageEvent(): PageEvent = LimitPage.pageEvent()

    override fun setupAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(PreventAppListData::class.java, HolderBinder { PreventIndulgeChildHolders(it) })
        adapter.addItemBinder(ChildConfigBean.TimeLimitBean::class.java, PreventModeBinder())
        adapter.addItemBinder(ChildConfigBean.TimeSettingBean::class.java, PreventSleepTimeBinder())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvPrevent.layoutManager = getStateView().layoutManager()
        binding.rvPrevent.adapter = getStateView().createAdapter()
        load(StatefulRequest.firstLoad())
    }

    override fun onBackPressed() {
        // Back never leaves at once: the config is sent first, and the screen finishes only after
        // childConfigUpdate returns, without its result being checked.
        lifecycleScope.launch {
            viewModel.childConfigUpdate()
            finish()
        }
    }
}
