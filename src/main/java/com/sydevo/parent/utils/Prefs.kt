package com.sydevo.parent.utils

import android.content.Context
import android.content.SharedPreferences
import app.util.AppContextHolder

/**
 * The app's state across starts. It is one SharedPreferences file, also the MMKV "parent" space that
 * CGmmkv (XNmmkv) writes, so every store below reads the same keys.
 */
const val PREFS_NAME = "parent"
const val KEY_TOKEN = "token"
const val KEY_PHONE = "phone_number"
const val KEY_USER_ID = "id"
const val KEY_CHILD_ID = "cid"
const val KEY_BIND = "has_bind"
const val KEY_SET = "has_set"
const val KEY_CHILD_NAME = "child_name"
const val KEY_GENDER = "child_gender"
const val KEY_GRADE = "child_grade"
const val KEY_REPORT_TIME = "report_time"
const val KEY_REPORT_USING = "report_using"
const val KEY_DEVICE_ID = "device_id"
private const val KEY_AGREE = "agree_protocol"
private const val KEY_AUTO_LOGIN = "auto_login"

fun prefs(): SharedPreferences = AppContextHolder.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
fun preferences() = prefs()
fun getSp() = prefs()
fun sharedPrefs() = prefs()
fun spPrefs() = prefs()
@get:JvmName("spValue")
val sp: SharedPreferences get() = prefs()
val spInstall: SharedPreferences get() = AppContextHolder.get().getSharedPreferences("install", Context.MODE_PRIVATE)

private fun SharedPreferences.put(block: SharedPreferences.Editor.() -> Unit) = edit().apply(block).commit()

fun SharedPreferences.token(): String = getString(KEY_TOKEN, "") ?: ""
fun getToken() = prefs().token()
fun savedToken(sp: SharedPreferences) = sp.token()
fun setToken(sp: SharedPreferences, token: String) = sp.put { putString(KEY_TOKEN, token) }
fun putToken(sp: SharedPreferences, token: String) = setToken(sp, token)
/** As its callers use it: true while [token] is empty, i.e. the user still has to log in. */
fun isLogin(token: String) = token.isEmpty()
fun savedPhone(sp: SharedPreferences): String = sp.getString(KEY_PHONE, "") ?: ""

fun loginKey() = KEY_AUTO_LOGIN
fun saveSp(key: String, value: Boolean) = prefs().put { putBoolean(key, value) }
fun getSpBoolean(key: String) = prefs().getBoolean(key, false)
fun blackListModeKey() = "black_list_mode"
fun isAutoLogin(sp: SharedPreferences) = sp.getBoolean(KEY_AUTO_LOGIN, false)
fun setLoggedIn(sp: SharedPreferences, loggedIn: Boolean) = sp.put { putBoolean(KEY_AUTO_LOGIN, loggedIn) }
fun getUserStatus(sp: SharedPreferences) = sp.getInt("user_status", 0)
fun putUserStatus(sp: SharedPreferences, status: Int) = sp.put { putInt("user_status", status) }
fun setLoginTime(sp: SharedPreferences, time: Long) = sp.put { putLong("login_time", time) }

fun isAgreeProtocol(sp: SharedPreferences) = sp.getBoolean(KEY_AGREE, false)
fun setAgreeProtocol(sp: SharedPreferences, agreed: Boolean) = sp.put { putBoolean(KEY_AGREE, agreed) }
fun putProtocolAgreed(sp: SharedPreferences, agreed: Boolean) = setAgreeProtocol(sp, agreed)
/** Sign-in stores child id -1 for an account with no child yet (PhoneLoginBean): the child is still to create. */
fun isCreateChild(sp: SharedPreferences) = sp.getChildId() == -1
fun setCreateChild(sp: SharedPreferences, create: Boolean) =
    sp.put { if (create) putInt(KEY_CHILD_ID, -1) else if (sp.getChildId() == -1) remove(KEY_CHILD_ID) }
fun isBindChild(sp: SharedPreferences) = sp.getBoolean(KEY_BIND, false)
fun setBindChild(sp: SharedPreferences, bound: Boolean) = sp.put { putBoolean(KEY_BIND, bound) }
fun hasCompletedSetup(sp: SharedPreferences) = sp.getBoolean(KEY_SET, false)
/** The child's phone set up (sign-in stores it as has_set): a load time stands for it. */
fun isHaveLoadTime(sp: SharedPreferences) = hasCompletedSetup(sp)
fun setLoadTime(sp: SharedPreferences, time: String) = sp.put { putBoolean(KEY_SET, time.isNotEmpty()) }
fun setIsFirstIn(sp: SharedPreferences, first: Boolean) = sp.put { putBoolean("is_first_in", first) }
fun clearInstall(sp: SharedPreferences) = sp.put { clear() }

fun SharedPreferences.getChildId() = getInt(KEY_CHILD_ID, 0)
fun getChildId() = prefs().getChildId()
fun getChildName(childId: Int): String =
    if (childId == getChildId()) prefs().getString(KEY_CHILD_NAME, "") ?: "" else ""
/** As its callers use it: true while [childId] has no bound phone, so they show the guide instead. */
fun isBound(childId: Int) = childId <= 0 || childId != getChildId() || !isBindChild(prefs())
fun SharedPreferences.saveGenderFlag(isBoy: Boolean) = put { putInt(KEY_GENDER, if (isBoy) 1 else 2) }
