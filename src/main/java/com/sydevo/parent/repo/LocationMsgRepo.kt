package com.sydevo.parent.repo

import app.tracking.TimeUtils
import com.sydevo.parent.activitys.location.db.SafeSquareMsg
import com.sydevo.parent.db.getLocationDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocationMsgRepo {

    suspend fun recentSafeSquareMsg(dayCount:Int):ArrayList<SafeSquareMsg> = withContext(Dispatchers.IO){
        // Cutoff is today's start minus dayCount days; the L keeps the product from overflowing
        // Int.
        getLocationDb().safeSquareMsgDao().queryRecent(TimeUtils.todayStartTime - dayCount * 86400000L) as ArrayList<SafeSquareMsg>
    }
}
