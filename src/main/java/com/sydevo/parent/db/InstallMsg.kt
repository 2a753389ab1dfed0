package com.sydevo.parent.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** An app the child installed, as its push told it. */
@Entity
data class InstallMsg(
    @PrimaryKey val id: String?,
    @ColumnInfo(name = "app_name") val appName: String?,
    @ColumnInfo(name = "app_icon") val appIcon: String?,
    @ColumnInfo(name = "app_package") val appPackage: String,
    @ColumnInfo(name = "install_at") val installAt: Long,
) : Serializable
