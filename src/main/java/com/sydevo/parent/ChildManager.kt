/*
 * A singleton that keeps the current child's token, profile fields and location update time as
 * properties backed by CGmmkv, plus the latest status in a LiveData. refreshChildStatusInfo
 * fetches the status, works out whether the child is in use and posts the result. isChildUsing and
 * getBatteryPower read only that LiveData, so they give false and null until a refresh has posted.
 */
package com.sydevo.parent

import androidx.lifecycle.MutableLiveData
import com.sydevo.parent.api.api
import com.sydevo.parent.bean.ChildStatusInfo
import com.sydevo.parent.mvvm.CGmmkv
import com.sydevo.parent.repo.ChildInfo
import com.quatatec.babycare.net.safeCall
import app.extension.orFalse
import app.extension.orZero
import com.coder.framework.util.UTCTimestamp_uuToNormalTimestamp
import com.coder.framework.util.currentTimeMills

object ChildManager {


    /**
     * A token that was never stored reads as an empty string.
     */
    var token: String
        get() = CGmmkv.getToken() ?: ""
        set(value) = CGmmkv.setToken(value)


    val locUpdateTime: Long
        get() = CGmmkv.getLocUpdateTime()

    fun setLocUpdateTime(value: Long?) {
        CGmmkv.setLocUpdateTime(value)
    }

    var grade: String
        get() = CGmmkv.getGrade()
        set(value) = CGmmkv.setGrade(value)

    var nickName: String
        get() = CGmmkv.getNickName()
        set(value) = CGmmkv.setNickName(value)

    var childId: Int
        get() = CGmmkv.getChildId()
        set(value) = CGmmkv.setChildId(value)

    var gender: Int
        get() = CGmmkv.getGender()
        set(value) = CGmmkv.setGender(value)


    fun clearGender() {
        CGmmkv.setGender(0)
    }

    /**
     * Gender 2 picks the girl icon. Any other value, including the 0 set by clearGender, picks the
     * boy icon.
     */
    fun getAvatarResId() = if (CGmmkv.getGender() == 2) {
        R.drawable.img_icon_girl_select
    } else {
        R.drawable.img_icon_boy_select
    }

    /**
     * Zero or a negative id counts as no child.
     */
    fun hasChild(): Boolean = childId > 0

    fun isChildInfoComplete(): Boolean {
        return hasChild() && CGmmkv.hasChildInfo() && CGmmkv.isChildBound()
    }

    fun hasChildBound() = CGmmkv.isChildBound()

    val childStatusInfo = MutableLiveData<ChildStatusInfo>()

    fun isChildUsing(): Boolean {
        return childStatusInfo.value?.isUsing.orFalse()
    }

    fun getBatteryPower(): Int? {
        return childStatusInfo.value?.power
    }

    suspend fun refreshChildStatusInfo(): ChildStatusInfo {
        val response = safeCall {
            api.getChildNowStatus(ChildInfo(childId))
        }
        val createdAt =
            response?.loc_update_at?.let { UTCTimestamp_uuToNormalTimestamp(it) }
        // A null response or a missing time gives 0, which is more than five minutes old, so
        // isUsing ends up false unless a recent stored state applies.
        val locUpdateTimeMills = createdAt.orZero()
        // The newer of the server and the locally stored time decides; older than five minutes means not in use.
        val lastUsingTime = CGmmkv.getLastUsingTime()
        val isUsing = if (lastUsingTime <= locUpdateTimeMills) {
            // For example, a server time two minutes old that is not older than the stored time
            // gives true.
            currentTimeMills() - locUpdateTimeMills <= 300000L
        } else if (currentTimeMills() - lastUsingTime <= 300000L) {
            CGmmkv.getLastUsingState()
        } else {
            false
        }
        val batteryPower = response?.battery?.power
        val info = ChildStatusInfo(isUsing, batteryPower)
        // postValue hands the value to observers asynchronously, so childStatusInfo.value may
        // still be old right after this call. Callers should use the returned info instead.
        childStatusInfo.postValue(info)
        return info
    }

}
