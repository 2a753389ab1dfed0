/*
 * Creates the debug Room database on first read of debugDb, using the context from
 * AppContextHolder.
 */
package com.sydevo.parent.db

import androidx.room.Room
import app.util.AppContextHolder

private const val DB_NAME_DEBUG = "db_debug.db"

val debugDb: DebugDb by lazy {
    AppContextHolder.get().let { context ->
        Room.databaseBuilder(context, DebugDb::class.java, DB_NAME_DEBUG).build()
    }
}
