package com.sydevo.parent.activitys.child.bindv2

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.base.core.config.AppConfig
import app.extension.onClick
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.scan.QrScanner
import com.sydevo.parent.UserFlow
import com.sydevo.parent.activitys.child.vm.BindChildVM
import com.sydevo.parent.databinding.ActivityBindChildFlowTwoV2Binding
import com.sydevo.parent.mvvm.CGmmkv

/**
 * The bind step: the child's app binds with this invite code, typed in or scanned from the QR code.
 * The screen asks the server every 5 s until the child's phone is bound, then goes on with the user flow.
 */
class BindChildFlowTwoV2Activity : BindingActivity<ActivityBindChildFlowTwoV2Binding>() {
    private val viewModel: BindChildVM by viewModels()

    override fun pageEvent() = PageEvent("bind_code_page_show", "绑定码页面显示", "bind_code_page")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvDescribe1.setDescribeText("打开孩子手机上的【晨光陪伴孩子端】")
        binding.tvDescribe2.text = "输入下面的绑定码，或扫描二维码"
        binding.tvErrorBG.onClick { viewModel.createQRCode() }
        binding.tvError.onClick { viewModel.createQRCode() }
        viewModel.dataQRCode.observe(this, Observer {
            val code = it?.invite_code
            binding.groupError.isVisible = code == null
            binding.tvError.text = "加载失败，点击重试"
            binding.tvBindCode.text = code
            code?.let { c -> binding.ivQRCode.setImageBitmap(QrScanner.createQrCode(c)) }
        })
        viewModel.dataChildProfile.observe(this, Observer { profile ->
            if ((profile?.status ?: 0) == 0) return@Observer
            AppConfig.setHasChild(true)
            // Status 2: the child's phone is set up too, as the sign-in stores it.
            CGmmkv.setChildFinished(profile?.status == 2)
            profile?.nickname?.let { AppConfig.setChildName(it) }
            UserFlow.navigateByStatus(this)
        })
        viewModel.createQRCode()
        viewModel.checkChildProfile()
    }
}
