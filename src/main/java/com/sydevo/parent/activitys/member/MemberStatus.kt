package com.sydevo.parent.activitys.member

import com.quatatec.babycare.babycare_net.handleApiException
import com.quatatec.babycare.net.requestApi
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.api.apiService
import lib.base.common.account.MemberManager

/** Reads the parent's membership from the server into MemberManager; the app never sets it itself. */
suspend fun MemberCenterRepo.loadMemberStatus() = requestApi(
    block = { apiService().getMemberStatus() },
    error = {
        it.handleApiException(error = { ToastUtils.show(it) })
        true
    }
)?.also {
    MemberManager.setVipStatus(it.vip_status)
    MemberManager.setMemberExpireTime(it.vip_expire_time)
}
