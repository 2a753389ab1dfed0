package com.sydevo.parent.repo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What the location tab shows of the child: profile, whether it is using the phone, position and battery. */
data class MainInfoData(
    val isFold: Boolean,
    val nickName: String,
    val isUsing: Int,
    val avatarUrl: String,
    val leftMin: Int,
    val statusText: String,
    val timeText: String,
    val latitude: Double?,
    val longitude: Double?,
    val addressText: String,
    val updatedAtMs: Long,
    val schoolName: String?,
    val battery: ChildNowStatusBean.Battery?,
) {
    val childLatitude get() = latitude
    val childLongitude get() = longitude
    val childStatus get() = isUsing
    val childAvatar get() = avatarUrl
    val childName get() = nickName

    /** When the position was reported, as "MM-dd HH:mm 更新"; empty when it never was. */
    fun formatRefreshTime(): String =
        if (updatedAtMs <= 0) "" else SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(updatedAtMs)) + " 更新"
}
