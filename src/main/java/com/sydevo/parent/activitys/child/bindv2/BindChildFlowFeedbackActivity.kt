/*
 * The exit survey's first page. Continuing logs an event, restarts the bind flow at its first
 * screen and closes this page. Declining logs an event and opens the second question on top,
 * keeping this page below it.
 */
package com.sydevo.parent.activitys.child.bindv2

import android.content.Intent
import android.os.Bundle
import app.extension.onClick
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.event.PageEvent
import com.sydevo.parent.databinding.ActivityBindChildFlowFeedbackBinding
import app.parent.common.track.EventTracker as StatisticsManager

/** The exit survey's first question: go on binding, or say why not (BindChildFlowFeedback2Activity). */
class BindChildFlowFeedbackActivity : BindingActivity<ActivityBindChildFlowFeedbackBinding>() {
    override fun pageEvent() = PageEvent("question_1_page_show", "问题一展示", "question_1_page")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle1.text = "还没有绑定孩子手机"
        binding.tvTitle2.text = "绑定后才能守护孩子手机"
        binding.tvBtn1.text = "继续绑定"
        binding.tvBtn2.text = "暂不绑定"
        binding.tvBtn1.onClick {
            StatisticsManager.onEvent(this, "continue_click", "继续绑定点击")
            // finish() removes the survey page so it does not sit under the restarted flow.
            startActivity(Intent(this, BindChildFlowOneAV3Activity::class.java))
            finish()
        }
        binding.tvBtn2.onClick {
            StatisticsManager.onEvent(this, "not_bind_click", "暂不绑定点击")
            startActivity(Intent(this, BindChildFlowFeedback2Activity::class.java))
        }
    }
}
