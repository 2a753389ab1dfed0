/*
 * Builds the location Room database lazily on first access, using the context AppContextHolder
 * returns at that moment.
 */
package com.sydevo.parent.db

import androidx.room.Room
import app.util.AppContextHolder

private const val DB_NAME_LOCATION = "db_location.db"

val locationDb: LocationDb by lazy {
    AppContextHolder.get().let { context ->
        Room.databaseBuilder(context, LocationDb::class.java, DB_NAME_LOCATION).build()
    }
}
