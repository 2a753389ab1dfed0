package com.sydevo.parent.activitys.location.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A location the child's phone reported, at [time] (ms). */
@Entity
data class RealTimeLocation(val latitude: Double, val longitude: Double, @PrimaryKey val time: Long)
