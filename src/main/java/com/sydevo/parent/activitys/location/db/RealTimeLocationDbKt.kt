/*
 * Exposes one process-wide Room database, built lazily on first access using the context from the
 * app context holder.
 */
package com.sydevo.parent.activitys.location.db

import androidx.room.Room
import app.util.AppContextHolder as ContextHolder

private const val DB_NAME_REAL_TIME_LOCATION = "db_real_time_location.db"
val realTimeLocationDb: RealTimeLocationDb by lazy {
    Room.databaseBuilder(ContextHolder.context(), RealTimeLocationDb::class.java, DB_NAME_REAL_TIME_LOCATION)
        .build()
}
