/*
 * Draws the guard tab from WatchViewModel's items list; every refresh calls load. The tab
 * refreshes when shown, when LockScreenRepo's lock status changes and after each screenshot
 * result. Menu taps arrive through WatchBinderHost.onActionClick. The lock item either unlocks or
 * opens the lock dialog, the screenshot item requests a screenshot, and the anti-addiction and
 * sleep items both open one activity by class name.
 */
package com.sydevo.parent.activitys.watch

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.parent.common.ui.watch.WatchBinderHost
import app.watch.binder.WatchAppInstallListBinder
import app.watch.binder.WatchAppInterceptListBinder
import app.watch.binder.WatchChildBinder
import app.watch.binder.WatchMenuBinder
import app.watch.binder.WatchTitleBinder
import com.quatatec.babycare.base.vm.VMFragment
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.activitys.screenshot.ScreenshotDialogFragment
import com.sydevo.parent.bean.WatchAppInstallData
import com.sydevo.parent.bean.WatchAppInterceptData
import com.sydevo.parent.bean.WatchBannerData
import com.sydevo.parent.bean.WatchChildData
import com.sydevo.parent.bean.WatchMenuAction
import com.sydevo.parent.bean.WatchMenuData
import com.sydevo.parent.bean.WatchTitleData
import com.sydevo.parent.databinding.SingleRvBinding
import com.sydevo.parent.dialogFragments.LockScreenDialogFragment
import com.sydevo.parent.repo.LockScreenRepo
import com.sydevo.parent.vm.WatchViewModel

/**
 * The guard tab (tab_watch): the child's card, the lock, screenshot and anti-addiction menus and the
 * messages, reloaded whenever the tab shows and whenever the lock changes.
 */
class TabWatchFragment : VMFragment<WatchViewModel, SingleRvBinding>(), WatchBinderHost {

    private val adapter by lazy {
        createAdapter {
            addItemBinder(WatchChildData::class.java, WatchChildBinder(), null)
            addItemBinder(WatchTitleData::class.java, WatchTitleBinder(), null)
            addItemBinder(WatchBannerData::class.java, WatchBannerBinder(), null)
            addItemBinder(WatchMenuData::class.java, WatchMenuBinder(), null)
            addItemBinder(WatchAppInstallData::class.java, WatchAppInstallListBinder(), null)
            addItemBinder(WatchAppInterceptData::class.java, WatchAppInterceptListBinder(), null)
        }
    }

    override fun initViewModel() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Each load result replaces the whole list.
        viewModel.items.observeLiveData { adapter.setList(it) }
        viewModel.screenshot.observeLiveData { key ->
            refresh()
            key?.let { ScreenshotDialogFragment.newInstance(it).show(childFragmentManager, "screenshot") }
                ?: ToastUtils.show("截屏失败，请稍后再试")
        }
        viewModel.unlockResult.observeLiveData { if (!it) ToastUtils.show("网络异常，请稍后再试") }
        // Observed with the view's lifecycle owner, so the observer is removed with the view and
        // does not pile up when the view is recreated.
        LockScreenRepo.lockStatus.observe(viewLifecycleOwner) { refresh() }
    }

    override fun onPageShow() {
        super.onPageShow()
        refresh()
    }

    override fun refresh() = viewModel.load()

    override fun onActionClick(action: WatchMenuAction) {
        when (action) {
            // One menu item toggles: during a temporary lock it unlocks at once, and otherwise the
            // dialog sets up a lock.
            WatchMenuAction.TEMP_LOCK_SCREEN ->
                if (LockScreenRepo.isTempLocked()) viewModel.unlock()
                else LockScreenDialogFragment().show(childFragmentManager, "lock")
            WatchMenuAction.REMOTE_SCREENSHOT -> {
                // The list is refreshed right after the request and again when its result arrives.
                viewModel.screenshot()
                refresh()
            }
            // PreventIndulgeActivity holds the app lists and the sleep time.
            WatchMenuAction.ANTI_ADDICTION, WatchMenuAction.SLEEP_TIME ->
                startActivity(Intent().setClassName(requireContext(), "com.sydevo.parent.activitys.PreventIndulgeActivity"))
        }
    }
}
