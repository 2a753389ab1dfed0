package com.sydevo.parent.repo

import android.location.Location
import android.text.format.DateUtils
import app.base.core.config.AppConfig
import app.tracking.TimeUtils
import com.quatatec.babycare.net.launchApi
import com.sydevo.parent.activitys.location.db.LocationMsg
import com.sydevo.parent.activitys.location.db.SafeSquareMsg
import com.sydevo.parent.activitys.location.db.realTimeLocationDb
import com.sydevo.parent.api.apiService
import com.sydevo.parent.db.getLocationDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LocationMsgRepo {

    suspend fun recentSafeSquareMsg(dayCount:Int):ArrayList<SafeSquareMsg> = withContext(Dispatchers.IO){
        // Cutoff is today's start minus dayCount days; the L keeps the product from overflowing
        // Int.
        getLocationDb().safeSquareMsgDao().findAfter(TimeUtils.todayStartTime - dayCount * DateUtils.DAY_IN_MILLIS) as ArrayList<SafeSquareMsg>
    }

    /** The child's places from the start of the day [dayCount] days ago on, oldest first. */
    suspend fun recentLocationMsg(dayCount: Int): List<LocationMsg> = withContext(Dispatchers.IO) {
        getLocationDb().locationMsgDao().findAfter(TimeUtils.todayStartTime - dayCount * DateUtils.DAY_IN_MILLIS)
    }

    /** Keeps a place the child was seen at; crossing a safe zone's edge since the place before is kept as a message. */
    suspend fun saveLocation(latitude: Double, longitude: Double, time: Long) {
        val squares = safeSquares()
        withContext(Dispatchers.IO) {
            val db = getLocationDb()
            val before = db.locationMsgDao().getAll().lastOrNull { it.time < time }
            db.locationMsgDao().insert(LocationMsg(time, latitude, longitude))
            squares.forEach {
                val inside = it.contains(latitude, longitude)
                if (inside != (before != null && it.contains(before.latitude, before.longitude))) {
                    db.safeSquareMsgDao().insert(SafeSquareMsg(time, it.name, inside))
                }
            }
        }
    }

    private fun SafeSquareBean.contains(lat: Double, lng: Double): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(latitude, longitude, lat, lng, distance)
        return distance[0] <= radius
    }

    private var safeSquares: List<SafeSquareBean>? = null

    /** The current child's safe zones, from the server once and then as saved. */
    suspend fun safeSquares(): List<SafeSquareBean> = safeSquares
        ?: launchApi { apiService().safeSquares(ChildInfo(AppConfig.childId)) }?.also { safeSquares = it }
        ?: emptyList()

    /** Replaces the child's safe zones; false when the server did not take them. */
    suspend fun saveSafeSquares(squares: List<SafeSquareBean>): Boolean {
        val ok = launchApi { apiService().updateSafeSquares(SafeSquareParam(AppConfig.childId, squares)) }?.ok == true
        if (ok) safeSquares = squares
        return ok
    }

    /** Forgets the places and safe-zone messages. */
    suspend fun clearMessages() = withContext(Dispatchers.IO) {
        getLocationDb().locationMsgDao().deleteAll()
        getLocationDb().safeSquareMsgDao().deleteAll()
    }

    /** Forgets the real-time positions and the safe zones. */
    suspend fun clearLocations() = withContext(Dispatchers.IO) {
        safeSquares = null
        realTimeLocationDb.getLocationDao().deleteAll()
    }

    suspend fun clearCache() {
        clearMessages()
        clearLocations()
    }

    /** Asks the child's phone to stop sending its real-time position. */
    fun stopUpload() {
        GlobalScope.launch(Dispatchers.IO) { LocationRepo.stopRealTimeLocation() }
    }
}
