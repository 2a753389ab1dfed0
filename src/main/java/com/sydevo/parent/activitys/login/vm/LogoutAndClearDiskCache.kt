/*
 * Runs the event, repo and push logout steps in order inside runCatching. A throw skips the later
 * steps but is only logged, never rethrown.
 */
package com.sydevo.parent.activitys.login.vm

import com.sydevo.parent.push.PushUtils
import com.sydevo.parent.repo.LogoutRepo
import com.bumptech.glide.Glide
import com.fennovo.mvvm.getApp
import com.quatatec.babycare.event.EventUtils
import com.quatatec.plus.statistic.logger.Logger

suspend fun logoutAndClearDiskCache() {
    runCatching {
        EventUtils.onLogout()
        LogoutRepo.logout()
        PushUtils.onLogout()

    }.onSuccess {
        Logger.debug("退出登录2-1")

    }.onFailure {
        Logger.error("退出登录异常 ${it.message}")
    }
    // Runs even when a logout step throws.
    Glide.get(getApp()).clearDiskCache()
    Logger.debug("退出登录2-2")
}
