package com.sydevo.parent.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.InstallMsgDao
import app.db.InterceptMsgDao

/** The guard tab's messages: apps the child installed and launches that were intercepted. */
@Database(entities = [InstallMsg::class, InterceptMsg::class], version = 1, exportSchema = false)
abstract class GuardDb : RoomDatabase() {
    abstract fun installMsgDao(): InstallMsgDao
    abstract fun interceptMsgDao(): InterceptMsgDao
}
