package com.sydevo.parent.repo

import app.base.core.config.AppConfig
import com.coder.framework.util.Clock
import com.quatatec.babycare.net.launchApi
import com.sydevo.parent.api.apiService

/** The current child's home data (status now, today's and this week's use) and the parent's online report. */
class MainRepo {
    companion object {
        private var mainData: ChildNowStatusBean? = null
    }

    suspend fun getChildNowStatus(cid: Int): ChildNowStatusBean? = launchApi { apiService().getChildNowStatus(ChildInfo(cid)) }

    suspend fun getAppUseTimeDay(cid: Int): AppUseTimeDayBean? = launchApi { apiService().fetchAppUseTimeDay(AppUseTimeDayParam(cid, 0)) }

    suspend fun getUseTimeWeek(cid: Int): UseTimeWeekBean? = launchApi { apiService().fetchUseTimeWeek(ChildInfo(cid)) }

    /** The child's status now; the position it reports goes into the location history. */
    suspend fun loadNowStatus(childId: Int): ChildNowStatusBean? = getChildNowStatus(childId)?.also { bean ->
        mainData = bean
        val time = bean.loc_update_at?.let { Clock.parse(it) }
        val lat = bean.location?.latitude
        val lng = bean.location?.longitude
        if (time != null && lat != null && lng != null) LocationMsgRepo.saveLocation(lat, lng, time)
    }

    /** The home data, loaded once per process; [force] loads it again. */
    suspend fun loadMainData(force: Boolean): ChildNowStatusBean? =
        if (force || mainData == null) loadNowStatus(AppConfig.childId) else mainData

    /** Tells the server the parent is online (or not), when a child is bound. */
    suspend fun reportParentOnline(online: Boolean) {
        if (AppConfig.hasChildBound()) launchApi { apiService().parentOnline(ParentOnlineParam(online)) }
    }

    suspend fun uploadParentInfo(online: Boolean) = reportParentOnline(online)
}
