package com.sydevo.parent.activitys.invite

import android.content.Intent
import app.extension.onClick as click
import com.quatatec.babycare.base.vm.VMActivity
import com.sydevo.parent.activitys.mine.ShareAppV3Activity
import com.sydevo.parent.databinding.ActivityInviteVipBinding

/** Invite friends for membership: what the invitations brought so far, and the way to share the app. */
class InviteVipActivity : VMActivity<InviteViewModel, ActivityInviteVipBinding>() {

    override fun initView() {
        viewModel.inviteVipData.observeLiveData {
            binding.tvInviteReg.text = "${it.reg_num ?: 0}"
            binding.tvInviteBind.text = "${it.bind_num ?: 0}"
            binding.tvInviteVip.text = "${it.vip_days ?: 0}"
        }
        binding.ivToShare.click { startActivity(Intent(this, ShareAppV3Activity::class.java)) }
        viewModel.userShareShowInfo()
    }
}
