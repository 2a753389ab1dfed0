/*
 * Sends the child a download link by SMS, then moves on to BindChildFlowOneA2V3Activity, passing
 * BindFlowVM.SMS_SENT to say whether an SMS app opened. setDescribeText colours the bracketed name
 * in a description. The activity class and its initView are open.
 */
package com.sydevo.parent.activitys.child.bindv2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.extension.onClick
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.activitys.child.vm.BindChildVM
import com.sydevo.parent.activitys.child.vm.BindFlowVM
import com.sydevo.parent.databinding.ActivityBindChildFlowOneAV3Binding

/** A description with the child's app name 【…】 in the accent colour. */
fun TextView.setDescribeText(describe: String) {
    // Only the first 【 and the first 】 after it are used, with both brackets inside the coloured
    // span. If either is missing, the text stays plain.
    val start = describe.indexOf('【')
    val end = describe.indexOf('】', start)
    text = if (start < 0 || end < 0) describe else SpannableString(describe).apply {
        setSpan(ForegroundColorSpan(0xFFFFBD43.toInt()), start, end + 1, 0)
    }
}

/**
 * The bind flow's first screen: the child's phone number, to which this phone's SMS app sends the
 * download link. With the extra "reset", the child's phone is unbound at the server first (rebind).
 */
open class BindChildFlowOneAV3Activity : BindingActivity<ActivityBindChildFlowOneAV3Binding>() {
    private val flowViewModel: BindFlowVM by viewModels()
    private val bindViewModel: BindChildVM by viewModels()
    private var pendingNext: Intent? = null

    fun getViewModel() = flowViewModel

    override fun pageEvent() = PageEvent("message_page_show", "发送短信页面显示", "message")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the reset extra is set, resetBind runs in onCreate before the views are set up.
        if (intent.getBooleanExtra("reset", false)) bindViewModel.resetBind()
        initView()
    }

    open fun initView() {
        binding.tvNotReceived.isVisible = false
        binding.tvDescribe1.text = "输入孩子的手机号"
        binding.tvDescribe2.text = "孩子手机不在身边？扫码下载"
        binding.tvDescribe2.onClick { startActivity(Intent(this, BindChildFlowOneBV2Activity::class.java)) }
        binding.tvDescribe3.setDescribeText("我们将向孩子手机发送一条短信，打开短信中的链接即可下载安装【晨光陪伴孩子端】")
        binding.tvFlowNext.onClick {
            val phone = binding.et.text.toString().trim()
            // A number passes only if it is exactly 11 digits after trimming; for example, a
            // number with spaces inside fails.
            if (phone.length != 11 || !phone.all { it.isDigit() }) {
                ToastUtils.show("请输入正确的手机号")
                return@onClick
            }
            val sms = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
                .putExtra("sms_body", "下载安装【晨光陪伴孩子端】：$DOWNLOAD_URL")
            // startActivity throws when no app handles smsto. The failure is caught, and the flow
            // moves on at once with SMS_SENT set to false.
            val sent = runCatching { startActivity(sms) }.isSuccess
            val next = Intent(this, BindChildFlowOneA2V3Activity::class.java).putExtra(BindFlowVM.SMS_SENT, sent)
            // When an SMS app opened, the next screen waits in pendingNext and starts from
            // onResume once the user comes back to this screen.
            if (sent) {
                pendingNext = next
            } else {
                startActivity(next)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pendingNext?.let {
            pendingNext = null
            startActivity(it)
            finish()
        }
    }

    /** Leaving the bind flow asks why (exit survey). */
    override fun onBackPressed() {
        // Back closes this screen and opens the exit survey.
        super.onBackPressed()
        startActivity(Intent(this, BindChildFlowFeedbackActivity::class.java))
    }

    private companion object {
        const val DOWNLOAD_URL = "http://share.example/app/download_choose_scan"
    }
}
