package com.sydevo.parent.activitys.login.vm

import common.client.base.session.UserSession

/** Signs out at the server, then forgets the session (token, user id, phone) wherever it is kept. */
suspend fun LoginRepo.clearLoginData() {
    logout()
    UserSession.clear()
}
