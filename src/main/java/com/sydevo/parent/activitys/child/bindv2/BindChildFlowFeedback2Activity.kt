/*
 * An activity that asks a single feedback question with four answer buttons. Each tap sends a
 * statistics event carrying that answer's id and label, then goes through onBackPressed.
 * onBackPressed closes this page, records a close event and finishes BindChildFlowFeedbackActivity
 * from the activity stack. So tapping an answer and pressing system back both end with that
 * earlier page gone.
 */
package com.sydevo.parent.activitys.child.bindv2

import android.os.Bundle

import com.sydevo.parent.databinding.ActivityBindChildFlowFeedback2Binding
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.base.toolbar.toolbars
import com.quatatec.plus.statistic.activity.ActivityStack as ActivityStackManager
import app.parent.common.track.EventTracker as StatisticsManager
import app.extension.onClick

class BindChildFlowFeedback2Activity : BindingActivity<ActivityBindChildFlowFeedback2Binding>() {
    override fun createToolbar() = toolbars(text = "")

    override fun pageEvent() = PageEvent(
        "question_2_page_show",
        "\u95EE\u9898\u4E8C\u5C55\u793A",
        "question_2_page"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvBtn1.onClick {
            submitFeedback(1)
        }
        binding.tvBtn2.onClick {
            submitFeedback(2)
        }
        binding.tvBtn3.onClick {
            submitFeedback(3)
        }
        binding.tvBtn4.onClick {
            submitFeedback(4)
        }
    }

    // Reports the chosen reason, then closes the page
    private fun submitFeedback(option: Int) {
        // A value outside 1 to 4 sends no answer event, but the page still closes below.
        when (option) {
            1 -> StatisticsManager.onEvent(this, "a_click", "\u5B69\u5B50\u624B\u673A\u4E0D\u5728\u8EAB\u8FB9")
            2 -> StatisticsManager.onEvent(this, "b_click", "\u5B69\u5B50\u6CA1\u6709\u81EA\u5DF1\u7684\u624B\u673A")
            3 -> StatisticsManager.onEvent(this, "c_click", "\u770B\u4E0D\u61C2\u600E\u4E48\u4E0B\u8F7D")
            4 -> StatisticsManager.onEvent(this, "d_click", "\u5BF9\u8F6F\u4EF6\u4E0D\u611F\u5174\u8DA3")
        }
        // Calling onBackPressed here, rather than finish, means each answer sends two events: the
        // answer's click, then close_click.
        onBackPressed()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed, so the close event is sent on both the answer path
        // and the system back path.
        StatisticsManager.onEvent(this, "close_click", "\u5173\u6389\u5F39\u7A97")
        // Also closes the first feedback page
        ActivityStackManager.finishActivity(BindChildFlowFeedbackActivity::class.java)
    }


}
