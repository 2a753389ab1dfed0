package com.sydevo.parent.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.location.dao.LocationMsgDao
import app.location.dao.SafeSquareMsgDao
import com.sydevo.parent.activitys.location.db.LocationMsg
import com.sydevo.parent.activitys.location.db.SafeSquareMsg

@Database(entities = [LocationMsg::class, SafeSquareMsg::class], version = 1)
abstract class LocationDb : RoomDatabase() {
    abstract fun locationMsgDao(): LocationMsgDao
    abstract fun safeSquareMsgDao(): SafeSquareMsgDao
}

fun getLocationDb(): LocationDb = locationDb
