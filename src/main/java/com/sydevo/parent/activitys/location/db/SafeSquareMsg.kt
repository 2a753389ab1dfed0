package com.sydevo.parent.activitys.location.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** At [time] (ms) the child entered ([isEnter]) or left the safe zone [name]. */
@Entity
data class SafeSquareMsg(@PrimaryKey val time: Long, val name: String, val isEnter: Boolean)
