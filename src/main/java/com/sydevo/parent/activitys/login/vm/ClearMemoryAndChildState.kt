/*
 * Wipes login state held in memory and local storage: the CGmmkv saves, the session cache, Glide's
 * memory cache, child gender and lock-screen data. Nothing here suspends or catches exceptions.
 */
package com.sydevo.parent.activitys.login.vm

import com.sydevo.parent.ChildManager
import com.sydevo.parent.mvvm.CGmmkv
import com.sydevo.parent.repo.LockScreenRepo
import com.bumptech.glide.Glide
import com.fennovo.mvvm.getApp
import common.client.base.session.UserSession as LocalCache
import com.quatatec.plus.statistic.logger.Logger
import app.parent.core.monitor.TrackingManager as StringStore

fun clearMemoryAndChildState() {


    Logger.debug("退出登录4-1")

    CGmmkv.clearLocalSave()
    LocalCache.clear()


    Glide.get(getApp()).clearMemory()

    StringStore.set("")
    ChildManager.clearGender()
    LockScreenRepo.clear()

    Logger.debug("退出登录4-2")
}
