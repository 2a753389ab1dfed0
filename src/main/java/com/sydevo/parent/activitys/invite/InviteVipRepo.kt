package com.sydevo.parent.activitys.invite

import com.quatatec.babycare.babycare_net.handleApiException
import com.quatatec.babycare.net.requestApi
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.api.apiService

/** What the parent's invitations brought: friends who signed up, friends who bound a child, member days earned. */
data class InviteVipBean(val reg_num: Int?, val bind_num: Int?, val vip_days: Int?)

class InviteVipRepo {
    suspend fun userShareShowInfo() = requestApi(
        block = { apiService().userShareShowInfo() },
        error = {
            it.handleApiException(error = { ToastUtils.show(it) })
            true
        }
    )
}
