package com.sydevo.parent.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.LinkDao

/** The debug database: the links stored for the debug screens. */
@Database(entities = [Link::class], version = 1, exportSchema = false)
abstract class DebugDb : RoomDatabase() {
    abstract fun linkDao(): LinkDao
}
