/*
 * Room database with a single table of RealTimeLocation rows, reached through getLocationDao.
 */
package com.sydevo.parent.activitys.location.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.location.dao.RealTimeLocationDao

@Database(entities = [RealTimeLocation::class], version = 1)
abstract class RealTimeLocationDb : RoomDatabase() {
    abstract fun getLocationDao(): RealTimeLocationDao
}
