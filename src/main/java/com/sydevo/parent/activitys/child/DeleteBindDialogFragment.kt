/*
 * Shows a confirmation dialog for unbinding a child's phone in a shared common-dialog layout.
 * Cancel tracks the click and closes the dialog; confirm logs and tracks the click, then opens
 * UnbindFeedbackActivity and closes the dialog.
 */
package com.sydevo.parent.activitys.child

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.parent.common.track.trackEvent
import app.extension.onClick as click
import com.quatatec.plus.statistic.logger.Logger
import com.sydevo.parent.databinding.DialogCommonBinding
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.quatatec.babycare.base.event.PageEvent

class DeleteBindDialogFragment : BindingDialogFragment<DialogCommonBinding>() {

    private fun openUnbindFeedback() {
        startActivity(Intent(context, UnbindFeedbackActivity::class.java))
        // The state-loss variant of dismiss does not throw if the fragment's state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    override fun pageEvent(): PageEvent =
        PageEvent("unbind_show", "孩子资料页面显示", "child_information_page")

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("DeleteBindDialogFragment --> 解除绑定 --> start ")
        // The layout is shared, so the title, message and both button labels are set here.
        binding.tvTitle.text = "解除绑定"
        binding.tvContent.text = "解除绑定将无法守护孩子手机确定要取消绑定吗？"
        binding.tvLeft.text = "取消"
        binding.tvRight.text = "确定"
        binding.tvLeft.click {
            trackEvent("cancel_click", "取消点击")
            dismissAllowingStateLoss()
        }
        binding.tvRight.click {
            Logger.log("DeleteBindDialogFragment --> 点击了 确定")
            trackEvent("confirm_click", "确认点击")
            openUnbindFeedback()
        }
    }
}
