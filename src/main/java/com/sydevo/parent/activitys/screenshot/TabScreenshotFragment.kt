/*
 * Requests a screenshot of the child's phone through WatchViewModel. A returned key opens
 * ScreenshotDialogFragment, and a null key shows a failure toast.
 */
package com.sydevo.parent.activitys.screenshot

import com.quatatec.babycare.base.vm.VMFragment
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.R
import com.sydevo.parent.databinding.FragmentTabScreenshotBinding
import com.sydevo.parent.utils.BindStyle
import com.sydevo.parent.utils.delayClickNeedBind
import com.sydevo.parent.vm.WatchViewModel

/** The screenshot tab (tab_screenshot): asks the child's phone for a screenshot and shows it. */
class TabScreenshotFragment : VMFragment<WatchViewModel, FragmentTabScreenshotBinding>() {

    override fun initViewModel() {
        binding.tvScreenshot.setText(R.string.screenshot_now)
        // The request only runs through delayClickNeedBind with the screenshot bind style; its
        // other action is empty.
        binding.tvScreenshot.delayClickNeedBind(BindStyle.SCREENSHOT, {
            // The button stays disabled until the screenshot LiveData answers, success or failure,
            // so it cannot start a second request while one is pending.
            binding.tvScreenshot.isEnabled = false
            viewModel.screenshot()
        }) {}
        viewModel.screenshot.observeLiveData { key ->
            binding.tvScreenshot.isEnabled = true
            key?.let { ScreenshotDialogFragment.newInstance(it).show(childFragmentManager, "screenshot") }
                ?: ToastUtils.show("截屏失败，请稍后再试")
        }
    }
}
