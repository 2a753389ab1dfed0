/*
 * Shows a full-screen dialog where the user steps a lock duration up or down and then confirms a
 * screen lock. The clicks only forward to the view model, which reports back through three
 * observed streams: the duration, the lock result and a loading flag. A successful lock closes the
 * dialog, while a failure keeps it open for a retry.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import app.extension.onClick as setOnClick
import app.ui.text.setTitleBold
import app.common.ui.util.anim.IconAnimator
import com.quatatec.plus.statistic.toast.ToastUtils
import com.quatatec.plus.statistic.logger.Logger as TimingLogger
import app.parent.common.track.EventTracker
import com.sydevo.parent.databinding.DialogLockScreenBinding
import com.sydevo.parent.vm.LockScreenViewModel
import com.quatatec.babycare.base.loading.LoadingDialogFragment

class LockScreenDialogFragment : LoadingDialogFragment<LockScreenViewModel, DialogLockScreenBinding>() {

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.setTitleBold()

        binding.ivAdd.setOnClick { viewModel.increase() }
        binding.ivMinus.setOnClick { viewModel.decrease() }

        binding.tvCancel.setTitleBold()
        binding.tvCancel.setOnClick {
            EventTracker.cancel()
            dismissAllowingStateLoss()
        }

        binding.tvOk.setTitleBold()
        // Confirming does not dismiss here; closing waits for a true value in the lockResult
        // observer below.
        binding.tvOk.setOnClick {
            EventTracker.confirm()
            viewModel.lock()
        }

        // Each new duration also re-runs applyIconAnimations, so the icons follow the value after
        // every step.
        viewModel.duration().observe(this) {
            binding.tvDuration.text = it.toString()

            applyIconAnimations()
        }
        // The dialog dismisses only on true; on false it stays open with a network-error toast so
        // OK can be pressed again.
        viewModel.lockResult().observe(this) {
            if (it) {
                TimingLogger.log("tag_lock_screen", "锁屏弹窗界面, 锁屏成功")

                ToastUtils.show("锁屏成功")
                dismissAllowingStateLoss()
            } else {
                ToastUtils.show("网络异常，请稍后再试")
            }
        }

        viewModel.loading().observe(this) {
            // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    // Updates the add/minus icons according to which direction the duration can still change
    private fun applyIconAnimations() {
        // Increase is checked first, so when both directions are enabled only the add icon
        // animates; minus animates only when increasing is no longer possible.
        if (viewModel.isIncreaseEnabled()) {
            IconAnimator.startAnimation(binding.ivAdd)
            IconAnimator.stopAnimation(binding.ivMinus)
        } else if (viewModel.isDecreaseEnabled()) {
            IconAnimator.stopAnimation(binding.ivAdd)
            IconAnimator.startAnimation(binding.ivMinus)
        } else {
            IconAnimator.stopAnimation(binding.ivAdd)
            IconAnimator.stopAnimation(binding.ivMinus)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the pause call in onPause, so the tracker sees each span in which the dialog
        // is in front.
        EventTracker.resume()
    }

    override fun onPause() {
        super.onPause()
        EventTracker.pause()
    }

}
