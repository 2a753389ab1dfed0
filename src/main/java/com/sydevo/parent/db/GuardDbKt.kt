/*
 * Creates the guard Room database once, on first read of guardDb, using the context from
 * AppContextHolder.
 */
package com.sydevo.parent.db

import androidx.room.Room
import app.util.AppContextHolder

private const val DB_NAME_GUARD = "db_guard.db"

val guardDb: GuardDb by lazy {
    AppContextHolder.get().let { context ->
        Room.databaseBuilder(context, GuardDb::class.java, DB_NAME_GUARD).build()
    }
}
