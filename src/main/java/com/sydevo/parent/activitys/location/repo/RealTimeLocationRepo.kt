package com.sydevo.parent.activitys.location.repo

import androidx.lifecycle.LiveData
import com.sydevo.parent.activitys.location.db.RealTimeLocation
import com.sydevo.parent.activitys.location.db.realTimeLocationDb
import com.sydevo.parent.repo.LocationMsgRepo
import com.sydevo.parent.repo.LocationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The positions the child's phone sends while real-time location is on, kept in realTimeLocationDb. */
class RealTimeLocationRepo {
    fun liveLocation(): LiveData<RealTimeLocation> = LocationRepo.location

    companion object {
        val instance by lazy { RealTimeLocationRepo() }

        /** Asks the child's phone for its position now. */
        suspend fun queryLocation() = LocationRepo.startRealTimeLocation()

        /** Hands the last kept position to the observers again. */
        suspend fun reportLocation() {
            withContext(Dispatchers.IO) { realTimeLocationDb.getLocationDao().last() }
                ?.let { LocationRepo.updateLocation(it.latitude, it.longitude, it.time) }
        }

        /** Keeps a position, also in the location history. */
        suspend fun save(location: RealTimeLocation) {
            withContext(Dispatchers.IO) { realTimeLocationDb.getLocationDao().insert(location) }
            LocationMsgRepo.saveLocation(location.latitude, location.longitude, location.time)
        }
    }
}
