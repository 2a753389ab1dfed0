/*
 * Asks whether to save the current settings, reusing the common two-button dialog layout. The left
 * button closes the dialog and finishes the host activity without saving. The right one enables
 * tracking through TrackingManager, then finishes the activity and dismisses. Tapping the outer
 * area only closes the dialog. Each of the three choices reports a click event against
 * LimitTimePage.
 */
package com.sydevo.parent.dialogFragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.event.LimitTimePage
import app.extension.dp
import app.extension.onClick
import app.parent.core.monitor.TrackingManager
import app.ui.text.setTitleBold
import com.sydevo.parent.databinding.DialogCommonBinding
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.quatatec.babycare.base.event.PageEvent
import app.base.common.statistic.event.report.EventReporter

class SaveSettingDialogFragment: BindingDialogFragment<DialogCommonBinding>() {


    override fun getPageEvent(): PageEvent {
        return LimitTimePage.instance.savePageEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.groupBtn.layoutParams as LinearLayout.LayoutParams).topMargin = 30.dp
        //标题使用常规字重
        binding.tvTitle.setTypeface(Typeface.create(binding.tvTitle.typeface, Typeface.NORMAL), Typeface.NORMAL)
        // Forces a redraw so the title shows in normal weight, while both buttons stay bold.
        binding.tvTitle.invalidate()

        binding.tvLeft.setTitleBold()
        binding.tvRight.setTitleBold()

        binding.tvTitle.text = "是否保存当前设置?"
        // Hides the common layout's body text, so only the question and the two buttons remain.
        binding.tvContent.visibility = View.GONE
        binding.tvLeft.text = "不保存"
        binding.tvRight.text = "保存"

        binding.tvLeft.onClick {
            dismissAllowingStateLoss()
            // Leaving without saving just finishes the activity; dismissAllowingStateLoss avoids
            // an exception if state was already saved.
            requireActivity().finish()

            EventReporter.report(LimitTimePage.instance, "notsave_click", "不保存按钮点击")
        }

        binding.tvRight.onClick {
            // Saving here consists of turning tracking on before leaving the page.
            TrackingManager.instance.setTrackingEnabled(true)

            requireActivity().finish()

            dismissAllowingStateLoss()

            EventReporter.report(LimitTimePage.instance, "save_click", "保存按钮点击")
        }

        binding.rlMap.onClick {
            // Only the dialog closes; the activity stays open.
            dismissAllowingStateLoss()

            EventReporter.report(LimitTimePage.instance, "save_page_hide", "点击空白区域（隐藏弹窗）")
        }
    }
}
