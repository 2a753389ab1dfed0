/*
 * Each accessor is a thin read or write over one key, through XNmmkv's decode and encode calls.
 * Many names are aliases for the same key or the same removal. The removals fall into two groups:
 * clear drops the child keys plus the token, user id and phone, while resetChild drops only the
 * child keys.
 */
package com.sydevo.parent.mvvm

import com.sydevo.parent.mmkv.MmkvDataType
import com.sydevo.parent.mmkv.XNmmkv
import com.sydevo.parent.utils.KEY_BIND
import com.sydevo.parent.utils.KEY_CHILD_ID
import com.sydevo.parent.utils.KEY_CHILD_NAME
import com.sydevo.parent.utils.KEY_GENDER
import com.sydevo.parent.utils.KEY_GRADE
import com.sydevo.parent.utils.KEY_PHONE
import com.sydevo.parent.utils.KEY_REPORT_TIME
import com.sydevo.parent.utils.KEY_REPORT_USING
import com.sydevo.parent.utils.KEY_SET
import com.sydevo.parent.utils.KEY_TOKEN
import com.sydevo.parent.utils.KEY_USER_ID
import parent.config.app.DeviceInfo

/**
 * Login and child state (AppCache and Sp point here too) in the MMKV "parent" space, which is the app's prefs file (utils/Prefs.kt), so
 * it shares its keys with AppConfig, MemberManager and the prefs functions.
 */
object CGmmkv : XNmmkv() {
    val instance get() = this

    override fun getDataType() = MmkvDataType.DATA_TYPE_PARENT

    private val childKeys = listOf(KEY_CHILD_ID, KEY_BIND, KEY_SET, KEY_CHILD_NAME, KEY_GENDER, KEY_GRADE,
        "child_avatar", "child_birthday", "loc_update_time", KEY_REPORT_TIME, KEY_REPORT_USING, "invite_code")

    /**
     * The JvmName annotations rename the property accessors so they do not clash on the JVM with
     * the explicit getToken and setToken below.
     */
    @get:JvmName("tokenValue") @set:JvmName("tokenValue")
    var token: String
        get() = decodeString(KEY_TOKEN)
        set(value) = encodeValue(KEY_TOKEN, value)
    fun getToken(): String? = token
    fun setToken(token: String) { this.token = token }

    /**
     * Renamed for the same reason, so the property getter does not clash with getChildId.
     */
    @get:JvmName("childIdValue")
    val childId: Int get() = getChildId()
    fun getChildId() = decodeInt(KEY_CHILD_ID)
    fun setChildId(id: Int) = encodeValue(KEY_CHILD_ID, id)

    /**
     * The device id comes from DeviceInfo, not from this store, so clear never removes it.
     */
    @get:JvmName("deviceIdValue")
    val deviceId: String get() = DeviceInfo.deviceId()
    fun getStoredDeviceId() = deviceId
    fun getClientId() = deviceId

    fun setPhone(phone: String) = encodeValue(KEY_PHONE, phone)
    fun setUserId(id: Int) = encodeValue(KEY_USER_ID, id)
    /**
     * getTokenId reads the user id key, not the token.
     */
    fun getTokenId() = decodeInt(KEY_USER_ID)

    fun setChildActivated(activated: Boolean) = encodeValue(KEY_BIND, activated)
    fun isChildBound() = decodeBoolean(KEY_BIND)
    fun setChildFinished(finished: Boolean) = encodeValue(KEY_SET, finished)
    /**
     * Child info counts as present only when both the nickname and the grade are non-empty.
     */
    fun hasChildInfo() = getNickName().isNotEmpty() && getGrade().isNotEmpty()

    fun getNickName() = decodeString(KEY_CHILD_NAME)
    fun setNickName(name: String) = encodeValue(KEY_CHILD_NAME, name)
    fun setChildName(name: String) = setNickName(name)
    var childNickname: String
        get() = getNickName()
        set(value) = setNickName(value)
    fun getGrade() = decodeString(KEY_GRADE)
    fun setGrade(grade: String) = encodeValue(KEY_GRADE, grade)
    fun getGender() = decodeInt(KEY_GENDER)
    fun setGender(gender: Int) = encodeValue(KEY_GENDER, gender)

    fun getLocUpdateTime() = decodeLong("loc_update_time")
    /**
     * A null time is stored as 0.
     */
    fun setLocUpdateTime(time: Long?) = encodeValue("loc_update_time", time ?: 0L)
    fun getLastUsingTime() = decodeLong(KEY_REPORT_TIME)
    fun getLastUsingState() = decodeBoolean(KEY_REPORT_USING)

    var inviteCode: String
        get() = decodeString("invite_code")
        set(value) = encodeValue("invite_code", value)
    fun getInviteId() = inviteCode
    /**
     * "message_sent" is in neither removal list, so it survives clear and resetChild alike;
     * "invite_code" does not.
     */
    var isMessageSent: Boolean
        get() = decodeBoolean("message_sent")
        set(value) = encodeValue("message_sent", value)

    /** Forgets the account and its child; the device id and the agreement stay. */
    fun clear() = (childKeys + listOf(KEY_TOKEN, KEY_USER_ID, KEY_PHONE)).forEach { removeKey(getDataType(), it) }
    /**
     * clearLocalSave and clearAll below both run clear.
     */
    fun clearLocalSave() = clear()
    fun resetChild() = childKeys.forEach { removeKey(getDataType(), it) }
    fun clearAll() = clear()
    /**
     * reset and resetChildData both run resetChild; resetChildData does nothing with its argument.
     */
    fun reset() = resetChild()
    fun resetChildData(value: String) = resetChild()
}
