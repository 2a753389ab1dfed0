/*
 * A subclass of BindChildFlowOneAV3Activity that shows the state after a message has been sent.
 * Its initView sets the stored CGmmkv.isMessageSent flag, hides the input field and picks a
 * description based on the view model's hasSentSms. It also shows a "not received" action that
 * returns to the input page and finishes this one. A next button opens BindChildFlowTwoV2Activity
 * with a source_page_id extra. Back presses add a tracking event and a log line after the
 * inherited handling.
 */
package com.sydevo.parent.activitys.child.bindv2

import android.content.Intent
import androidx.core.view.isVisible

import com.sydevo.parent.mvvm.CGmmkv
import com.quatatec.babycare.base.event.PageEvent
import app.parent.common.track.EventTracker as StatisticsManager
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import app.extension.onClick

class BindChildFlowOneA2V3Activity : BindChildFlowOneAV3Activity() {

    override fun pageEvent() = PageEvent(
        "message_completed_page_show",
        "\u5DF2\u53D1\u9001\u9875\u9762\u663E\u793A",
        "message_completed"
    )


    override fun onBackPressed() {
        // The inherited back handling runs first, and the event and log follow.
        super.onBackPressed()
        StatisticsManager.onEvent(this, "back_click", "\u8FD4\u56DE\u6309\u94AE\u70B9\u51FB")
        LogUtils.i("onBackPressed")
    }

    override fun initView() {
        // Because initView sets the flag to true, the check in the not-received handler passes
        // unless other code clears the flag between initView and the tap.
        CGmmkv.isMessageSent = true
        binding.et.isVisible = false
        if (getViewModel().hasSentSms()) {
            binding.tvDescribe3.setDescribeText("\u6211\u4EEC\u5DF2\u5411\u5B69\u5B50\u624B\u673A\u53D1\u9001\u4E86\u4E00\u6761\u77ED\u4FE1\uFF0C\u8BF7\u6253\u5F00\u77ED\u4FE1\u4E2D\u7684\u94FE\u63A5\uFF0C\u4E0B\u8F7D\u5B89\u88C5\u3010\u6668\u5149\u966A\u4F34\u5B69\u5B50\u7AEF\u3011")
        } else {
            binding.tvDescribe3.setDescribeText("\u8BF7\u6253\u5F00\u5B69\u5B50\u624B\u673A\u77ED\u4FE1\u94FE\u63A5\uFF0C\u4E0B\u8F7D\u5B89\u88C5\u3010\u6668\u5149\u966A\u4F34\u5B69\u5B50\u7AEF\u3011")
        }
        binding.tvNotReceived.isVisible = true
        // A second tap can't occur after finish, but the cleared flag stops a new instance that
        // skips initView from reopening the input page.
        binding.tvNotReceived.onClick {
            StatisticsManager.onEvent(this, "no_message_clcik", "\u672A\u6536\u5230\u77ED\u4FE1\u6309\u94AE\u70B9\u51FB")
            LogUtils.i("finish")
            // Reopen the input page once, clearing the stored flag
            if (CGmmkv.isMessageSent) {
                CGmmkv.isMessageSent = false
                startActivity(Intent(this, BindChildFlowOneAV3Activity::class.java))
            }

            // This runs whether or not the input page was started, so the tap always closes this
            // page.
            finish()
        }

        binding.tvFlowNext.text = "\u5DF2\u7ECF\u4E0B\u8F7D\u5B89\u88C5"
        binding.tvFlowNext.onClick {
            StatisticsManager.onEvent(this, "installation_complete_click", "\u5DF2\u4E0B\u8F7D\u6309\u94AE\u70B9\u51FB")

            // This page is not finished here, so backing out of the next step returns to it.
            startActivity(Intent(this, BindChildFlowTwoV2Activity::class.java).apply {
                putExtra("source_page_id", "scan_download")
            })
        }
    }

}
