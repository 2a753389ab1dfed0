/*
 * Reports the parent online through MainRepo; any failure is logged and never reaches the caller.
 */
package com.sydevo.parent.activitys.login.vm

import com.sydevo.parent.repo.MainRepo
import com.quatatec.plus.statistic.logger.Logger

/** 如果有孩子，则上报家长上线*/
suspend fun uploadChildrenOnLogin() {
    runCatching {
        MainRepo().reportParentOnline(true)
    }.onFailure {
        Logger.error("如果有孩子，则上报家长上线   上报失败 ")
    }
}
