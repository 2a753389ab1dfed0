package com.sydevo.parent.activitys.member

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.bus.LiveDataBus
import app.extension.onClick as click
import app.member.binder.MemberItem1Binder
import app.member.binder.MemberItem2Binder
import app.member.binder.MemberItem3Binder
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.event.EventUtils
import com.sydevo.parent.databinding.ActivityMemberCenterBinding
import com.sydevo.parent.dialogFragments.PaySuccessDialogFragment
import com.sydevo.parent.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.launch

/**
 * The membership center: the parent's status and expiry, the packages with the chosen one marked, and
 * the pay button. The status is always the server's, read again after every pay result.
 */
class MemberCenterActivity : LceActivity<MemberCenterVM, ActivityMemberCenterBinding>() {

    private val repo by lazy { MemberCenterRepo() }

    override fun setupAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(MemberItem1BinderBean::class.java, MemberItem1Binder())
        adapter.addItemBinder(OrderListBean::class.java, MemberItem2Binder())
        adapter.addItemBinder(MemberItem3BinderBean::class.java, MemberItem3Binder())
    }

    /** A package card was tapped (MemberItem21Binder): it becomes the chosen one. */
    fun onPayConfigClick(payConfig: PayConfig, position: Int) {
        viewModel.setSelectedIndex(position)
        reload()
    }

    private fun chosen() = viewModel.orderList?.pay_config?.getOrNull(viewModel.index)

    /** When the membership ends, as the server last said (ms; it wavers by moments, a payment moves it by days). */
    private var memberUntil = 0L

    /** Reads the status from the server; WeChat's [paid] counts once the server's membership moved on with it. */
    private fun loadMemberStatus(paid: Boolean = false) = lifecycleScope.launch {
        val before = memberUntil
        val status = repo.loadMemberStatus()?.also { memberUntil = System.currentTimeMillis() + (it.vip_expire_time ?: 0) * 1000 }
        if (status?.vip_status == 1 && paid && memberUntil > before + 60_000) {
            PaySuccessDialogFragment().showDialog(supportFragmentManager)
            chosen()?.let { EventUtils.trackPaySuccess(it.amount.toFloat()) }
        }
        reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rv.layoutManager = getStateView().layoutManager()
        binding.rv.adapter = getStateView().createAdapter()
        binding.tvTop.text = viewModel.buildPurchaseNotice()
        binding.btn.click { chosen()?.let { viewModel.requestWeChatPayParams(it.id) } }
        LiveDataBus.channel<Int>(WXPayEntryActivity.PAY_RESULT).observeLiveData { loadMemberStatus(it == BaseResp.ErrCode.ERR_OK) }
        loadMemberStatus()
    }
}
