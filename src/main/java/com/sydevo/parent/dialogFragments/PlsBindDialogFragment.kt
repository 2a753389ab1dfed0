/*
 * Shows a prompt asking the user to bind, with four variants that differ only in title, guide
 * image, icon and tracking codes. Each factory packs these values into the arguments bundle, and
 * onViewCreated reads them back into the views and the event fields. Because onViewCreated runs
 * before onResume, the fields are set before the page start is reported, and onPause reports the
 * matching page end. The bind button tracks a click, starts the bind flow and dismisses; the close
 * button tracks a click and dismisses.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.sydevo.parent.R
import com.sydevo.parent.databinding.DialogPlsBindBinding
import com.quatatec.babycare.base.binding.BindingDialogFragment
import app.util.AppContextHolder as ContextHolder
import app.parent.common.track.EventTracker
import core.bind.BindNavigator
import app.extension.onClick as clickWithTrigger
import app.extension.clickWithLimit

class PlsBindDialogFragment : BindingDialogFragment<DialogPlsBindBinding>() {

    /**
     * Filled from the arguments in onViewCreated and passed unchanged to the page start and end
     * events, so it stays null until the view exists.
     */
    private var eventCode: String? = null

    private var eventName: String? = null

    /**
     * Read only inside the bind click handler, which force-unwraps it.
     */
    private var bindClickEventCode: String? = null

    private var closeClickEventCode: String? = null

    companion object Factory {
        fun newManageAppFragment(): PlsBindDialogFragment {
            val appName = ContextHolder.instance.getString(R.string.manage_app_now)
            // The icon resource is 0 here, so ivIcon gets no drawable, while the other variants
            // show a bordered icon.
            return createFragment(
                appName,
                R.drawable.image_anti_guide,
                0,
                "popup_limit_show",
                "（未绑）添加防沉迷 App 弹窗展示",
                "bind_limit_click",
                "close_limit_click"
            )
        }


        fun newSleepFragment(): PlsBindDialogFragment {
            val appName = ContextHolder.instance.getString(R.string.sleep_now)
            return createFragment(
                appName,
                R.drawable.image_sleep_guide,
                R.drawable.img_icon_sleep_border,
                "popup_sleep_show",
                "（未绑）睡眠时间弹窗展示",
                "bind_sleep_click",
                "close_sleep_click"
            )
        }

        fun newLockScreenFragment(): PlsBindDialogFragment {
            val appName = ContextHolder.instance.getString(R.string.lock_screen_now)
            return createFragment(
                appName,
                R.drawable.image_lock_guide,
                R.drawable.img_icon_lock_border,
                "popup_lock_show",
                "（未绑）临时锁屏弹窗展示",
                "bind_lock_click",
                "close_lock_click"
            )
        }

        fun newScreenshotFragment(): PlsBindDialogFragment {
            val appName = ContextHolder.instance.getString(R.string.screenshot_now)
            return createFragment(
                appName,
                R.drawable.iamge_screenshot_guide,
                R.drawable.img_icon_screenshot_border,
                "popup_shot_show",
                "（未绑）远程截屏弹窗展示",
                "bind_shot_click",
                "close_shot_click"
            )
        }

        /**
         * Putting every value in the arguments bundle means it comes back when the framework
         * recreates the fragment. The event parameters default to null, but every factory above
         * passes all of them.
         */
        private fun createFragment(
            title: String, @DrawableRes guideImgRes: Int,
            @DrawableRes iconRes: Int, eventCode: String? = null,
            eventName: String? = null,
            bindClickEventCode: String? = null,
            closeClickEventCode: String? = null,
        ): PlsBindDialogFragment {
            return PlsBindDialogFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "guideImgRes" to guideImgRes,
                    "iconRes" to iconRes,
                    "eventCode" to eventCode, "eventName" to eventName,
                    "bindClickEventCode" to bindClickEventCode,
                    "closeClickEventCode" to closeClickEventCode
                )
            }

        }
    }


    /**
     * Ends the page event with the same code and name that onResume started it with, so each start
     * has a matching end.
     */
    override fun onPause() {
        super.onPause()
        EventTracker.onPageEnd(eventCode, eventName)
    }

    override fun onResume() {
        super.onResume()
        EventTracker.onPageStart(eventCode, eventName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to force-unwrap only because createFragment always stores a non-null title.
        val title = requireArguments().getString("title")!!
        val guideImgRes = requireArguments().getInt("guideImgRes")
        val iconRes = requireArguments().getInt("iconRes")

        eventCode = requireArguments().getString("eventCode")
        eventName = requireArguments().getString("eventName")

        bindClickEventCode = requireArguments().getString("bindClickEventCode")

        closeClickEventCode = requireArguments().getString("closeClickEventCode")

        // Same limit helper as on tvBind; the title itself has no click handler.
        binding.tvTitle.clickWithLimit()
        binding.tvTitle.text = title
        binding.ivGuide.setImageResource(guideImgRes)
        binding.ivIcon.setImageResource(iconRes)
        binding.tvBind.clickWithLimit()
        binding.tvBind.clickWithTrigger {
            // Assumes the factory supplied a bind event code; a fragment built with a null code
            // throws here on click.
            EventTracker.onBindClick(bindClickEventCode!!)
            BindNavigator.startBind(requireContext())
            // Dismissing while allowing state loss avoids an exception when the click lands after
            // the host has saved its state.
            dismissAllowingStateLoss()
        }
        binding.ivClose.clickWithTrigger {
            // Same non-null assumption as the bind handler, here for the close event code.
            EventTracker.onCloseClick(closeClickEventCode!!)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Tells the base dialog class that this prompt may be dismissed.
     */
    override fun isDismissible(): Boolean {
        return true
    }

}
