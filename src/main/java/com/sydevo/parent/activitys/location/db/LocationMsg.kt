package com.sydevo.parent.activitys.location.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A place the child was seen at [time] (ms), for the location history. */
@Entity
data class LocationMsg(@PrimaryKey val time: Long, val latitude: Double, val longitude: Double)
