package com.sydevo.parent.utils

import android.content.Context

/** The child's last known location, with the time it was stored. */
object LocationUtil {
    fun save(context: Context, time: Long, lng: Double, lat: Double) {
        prefs().edit().putLong("location_time", time).putString("location_lng", lng.toString())
            .putString("location_lat", lat.toString()).commit()
    }
}
