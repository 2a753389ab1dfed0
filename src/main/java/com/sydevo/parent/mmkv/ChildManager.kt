package com.sydevo.parent.mmkv

import androidx.lifecycle.MutableLiveData
import com.sydevo.parent.api.apiService
import com.sydevo.parent.bean.ChildStatusInfo
import app.base.core.config.AppConfig
import com.sydevo.parent.repo.ChildInfo
import com.sydevo.parent.repo.ChildNowStatusBean
import app.extension.orFalse
import app.extension.orZero
import com.coder.framework.util.now
import com.coder.framework.util.parse
import com.quatatec.babycare.net.launchApi

object ChildManager {
    val childStatusInfo: MutableLiveData<ChildStatusInfo> = MutableLiveData()

    fun isChildUsing(): Boolean {
        // False until a first refresh has posted a status.
        return childStatusInfo.value?.isUsing.orFalse()
    }

    fun getChildPower(): Int? {
        return childStatusInfo.value?.power
    }

    suspend fun refreshChildStatusInfo(): ChildStatusInfo = statusFrom(launchApi {
        apiService().getChildNowStatus(ChildInfo(AppConfig.getChildId()))
    })

    /** The child's state from [statusBean], the status the server has just given; posted like a refresh. */
    fun statusFrom(statusBean: ChildNowStatusBean?): ChildStatusInfo {
        // A missing response or activity time counts as zero, so any saved report time is then the
        // newer one.
        val t = statusBean?.last_activity_at?.let { lastActivityAt ->
            parse(lastActivityAt)
        }.orZero()
        val report_time = AppConfig.getReportTime()
        // The newer of the last activity and the last report decides; either is stale after five minutes
        val isUsing =
            if (report_time > t) now() - report_time <= 300000L && AppConfig.isReportedUsing() else now() - t <= 300000L
        val chargeState = statusBean?.battery?.power
        val status = ChildStatusInfo(isUsing = isUsing, power = chargeState)
        // postValue delivers later on the main thread, so observers may briefly see the old value;
        // callers needing it now use the return value.
        childStatusInfo.postValue(status)
        return status
    }
}
