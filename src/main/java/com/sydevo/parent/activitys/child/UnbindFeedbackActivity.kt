/*
 * The unbind survey. A reason is picked among seven buttons and sent with free text through
 * unbindChildSuggest; once that reply arrives, unbindChild runs. Skipping calls unbindChild
 * directly. A non-null unbind result clears the bind data and opens the finish dialog with the
 * child's name. A local finish_activity broadcast closes the screen; its receiver is registered in
 * onCreate and removed in onDestroy.
 */
package com.sydevo.parent.activitys.child

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.core.config.AppConfig
import app.extension.onClick
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.activitys.child.vm.BindChildVM
import com.sydevo.parent.databinding.ActivityUnbindFeedbackBinding
import com.sydevo.parent.dialogFragments.UnbindFinishDialogFragment

/**
 * Asks why the parent unbinds (a reason and a text), unbinds the child at the server, forgets the child
 * here and says so (UnbindFinishDialogFragment). "跳过" unbinds without a reason. Extra "name": the child's.
 */
class UnbindFeedbackActivity : BindingActivity<ActivityUnbindFeedbackBinding>() {
    private val viewModel: BindChildVM by viewModels()
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = finish()
    }

    override fun pageEvent() = PageEvent("unbind_reason_page_show", "解绑原因页面显示", "unbind_reason_page")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the name extra, the name comes from AppConfig.
        val name = intent.getStringExtra("name") ?: AppConfig.childName()
        // The unbind type is the reason's place in this list, from 1.
        val reasons = listOf(
            binding.rbNoNeed to "不需要了", binding.rbChildUnlike to "孩子不喜欢", binding.rb3 to "孩子换手机了",
            binding.rb4 to "功能不好用", binding.rb5 to "影响孩子使用手机", binding.rb6 to "担心隐私", binding.rb7 to "其他",
        )
        reasons.forEach { (button, text) ->
            button.text = text
            // Checking one button unchecks every other, so at most one reason stays checked; the
            // calls this causes on the unchecked buttons do nothing.
            button.setOnCheckedChangeListener { _, checked -> if (checked) reasons.forEach { if (it.first != button) it.first.isChecked = false } }
        }
        binding.tvReason.text = "请告诉我们解绑的原因"
        binding.ivBack.onClick { finish() }
        binding.tvCancel.onClick { finish() }
        binding.tvJumpNext.onClick { viewModel.unbindChild() }
        binding.tvSubmit.onClick {
            // indexOfFirst gives -1 when no reason is checked, so type 0 means none. For example,
            // 孩子换手机了 is third in the list and sends type 3.
            val type = reasons.indexOfFirst { it.first.isChecked } + 1
            if (type == 0) {
                ToastUtils.show("请选择解绑原因")
                return@onClick
            }
            viewModel.unbindChildSuggest(type, binding.etContent.text.toString())
        }
        // The unbind follows any reply to the suggestion, whatever its value.
        viewModel.dataDeleteChildSuggest.observe(this, Observer { viewModel.unbindChild() })
        viewModel.dataDeleteChild.observe(this, Observer {
            // A null result stops here and leaves the screen open.
            if (it == null) return@Observer
            BindChildVM.resetData()
            UnbindFinishDialogFragment.newInstance(name).show(supportFragmentManager, "unbind_finish")
        })
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, IntentFilter("finish_activity"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        super.onDestroy()
    }
}
