package com.sydevo.parent.activitys.location.db

import androidx.room.Database
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.RoomDatabase
import app.location.dao.RealTimeLocationDao

/** A position the child's phone sent while real-time location was on. */
@Entity
data class RealTimeLocation(val latitude: Double, val longitude: Double, @PrimaryKey val time: Long)

/** One place the child was seen, for the location history. */
@Entity
data class LocationMsg(@PrimaryKey val time: Long, val latitude: Double, val longitude: Double)

/** The child entered ([isEnter]) or left the safe zone [name]. */
@Entity
data class SafeSquareMsg(@PrimaryKey val time: Long, val name: String, val isEnter: Boolean)

@Database(entities = [RealTimeLocation::class], version = 1)
abstract class RealTimeLocationDb : RoomDatabase() {
    abstract fun getLocationDao(): RealTimeLocationDao
}
