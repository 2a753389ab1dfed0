package com.sydevo.parent.repo

import app.base.core.config.AppConfig
import com.quatatec.babycare.net.launchApi
import com.sydevo.parent.api.apiService

/** The invite code that the child's phone binds with (shown as a code and as a QR code). */
class QRCodeRepo {
    suspend fun fetchInviteCode(): InviteCodeBean? = launchApi { apiService().inviteCode(InviteCodeParam(AppConfig.getChildId())) }
}
