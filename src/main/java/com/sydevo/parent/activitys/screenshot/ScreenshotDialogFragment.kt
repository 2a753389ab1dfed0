/*
 * Shows a cached screenshot in a dialog. newInstance stores a key in the arguments, and
 * onViewCreated uses it to fetch a bitmap from ScreenShotRepo. If found, the bitmap is displayed
 * with a scale-and-slide animation; otherwise a toast is shown and the dialog dismisses. When the
 * animation ends, showOtherViews reveals the cancel button, and the bind prompt only if no child
 * is bound.
 */
package com.sydevo.parent.activitys.screenshot

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.quatatec.plus.statistic.logger.Logger as TimingLog
import parent.config.ClickThrottle
import app.base.core.config.AppConfig
import app.extension.onClick as click
import app.extension.dpToPx
import app.extension.putArgs
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.databinding.DialogScreenshotBinding
import com.sydevo.parent.repo.ScreenShotRepo
import com.quatatec.babycare.base.binding.BindingDialogFragment

class ScreenshotDialogFragment : BindingDialogFragment<DialogScreenshotBinding>() {

    companion object {
        private const val KEY = "key"

        /**
         * The key must match one stored in ScreenShotRepo, or the dialog closes with a
         * load-failure toast.
         */
        fun newInstance(key: String): DialogFragment = ScreenshotDialogFragment().apply {
            putArgs(KEY to key)
        }
    }

    /**
     * 显示其他视图
     */
    private fun showOtherViews() {
        TimingLog.log("tag_screenshot", "ScreenshotDialogFragment, showOtherView, 动画结束")
        // If a child is already bound, the bind prompt and its hint are hidden.
        binding.bindChild.isVisible = !AppConfig.isChildBound()
        binding.bindHint.isVisible = !AppConfig.isChildBound()
        binding.ivCancel.isVisible = true
    }

    /**
     * 带动画显示
     */
    private fun showWithAnimation() {
        TimingLog.log("tag_screenshot", "ScreenshotDialogFragment, showWithAnimation, 开始动画")
        // 使用较简单的属性动画实现边展开边滑动的效果

        // 缩放
        val scaleX = ObjectAnimator.ofFloat(binding.screenshotDisplayView, "scaleX", 0.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.screenshotDisplayView, "scaleY", 0.5f, 1f)

        // 位移
        // 初始位于在很上面，往下移动
        val translationY = ObjectAnimator.ofFloat(
            binding.screenshotDisplayView,
            "translationY",
            -dpToPx(100).toFloat(),
            0f
        )

        // 动画集
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleX).with(scaleY).with(translationY)
        animatorSet.duration = 400
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        // 监听
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Only this callback does work. In Android, cancelling an AnimatorSet also fires
            // onAnimationEnd, so the extra views appear even if the animation is cancelled.
            override fun onAnimationEnd(animation: Animator) {
                showOtherViews()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // 开始
        animatorSet.start()
    }

    override fun onDialogShow() {
        TabScreenshotEvent.trackShow()
    }

    override fun onDialogDismiss() {
        TabScreenshotEvent.trackDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置点击事件
        binding.ivCancel.click {
            // dismissAllowingStateLoss avoids an exception when the tap arrives after state has
            // been saved.
            dismissAllowingStateLoss()
            // 埋点
            TabScreenshotEvent.trackCancelClick()
        }

        // 设置点击事件
        binding.bindChild.click {
            // Starts the bind flow before dismissing, while requireContext can still return the
            // context.
            ClickThrottle.startBindChild(requireContext())
            dismissAllowingStateLoss()
            // 埋点
            TabScreenshotEvent.trackBindChildClick()
        }

        // 根据key拿到对应的bitmap
        val key = requireArguments().getString(KEY)!!
        TimingLog.log("tag_screenshot", "ScreenshotDialogFragment, key = $key")
        ScreenShotRepo.getBitmap(key)?.let { bitmap ->
            TimingLog.log("tag_screenshot", "ScreenshotDialogFragment, 从缓存中取出bitmap")

            // 直接在post的异步中执行
            binding.screenshotDisplayView.post{
                // The second argument is true exactly when the bind prompt will be shown.
                binding.screenshotDisplayView.setBitmap(bitmap, !AppConfig.isChildBound())
                showWithAnimation()
            }

        } ?: run {
            // 若bitmap为空，则关闭dialog并提示
            TimingLog.log("tag_screenshot", "ScreenshotDialogFragment, 从缓存获取bitmap失败")
            ToastUtils.show("加载失败")
            dismissAllowingStateLoss()
        }
    }

    override fun isTouchOutsideDismissible(): Boolean {
        return true
    }
}
