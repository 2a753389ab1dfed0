package com.sydevo.parent.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A link kept in the debug database, with the time it was stored. */
@Entity
data class Link(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val url: String,
    @ColumnInfo(name = "create_at") val createAt: Long,
)
