package com.sydevo.parent.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** An app launch the child's phone intercepted. */
@Entity
data class InterceptMsg(
    @PrimaryKey val id: String?,
    @ColumnInfo(name = "app_name") val appName: String?,
    @ColumnInfo(name = "app_icon") val appIcon: String?,
    @ColumnInfo(name = "app_package") val appPackage: String?,
    @ColumnInfo(name = "intercept_at") val interceptAt: Long,
) : Serializable
