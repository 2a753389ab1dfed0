/*
 * Request and reply bodies for SMS codes, phone, token and WeChat logins, and logout, in two sets.
 * The V3 set replaces the push_id string with a push_type number, and logout's code with
 * verify_val. Field names are the JSON keys, so renaming a field changes what the server receives.
 */
package com.sydevo.parent.activitys.login.vm

// Bodies sent to the server and replies read from it (Gson, JSON field names as on the wire).

data class VerifySmsParam(val phone: String, val type: Int)

/**
 * ok is nullable, so a reply without it reads as null rather than false.
 */
data class VerifySmsBean(val ok: Boolean?)

data class PhoneLoginParam(
    val phone: String,
    val code: String,
    val login_type: Int,
    val regist_id: String,
    val device_id: String,
    val push_id: String,
)

data class LoginParam(val login_type: Int, val device_id: String, val regist_id: String, val push_id: String, val access_token: String)

data class LoginWeChatParam(val login_type: Int, val device_id: String, val regist_id: String, val push_id: String, val code: String)

data class LogoutBean(val code: String, val user_id: Int)

data class VerifySmsParamV3(val phone: String, val type: Int)

data class VerifySmsBeanV3(val ok: Boolean?)

data class PhoneLoginParamV3(
    val phone: String,
    val code: String,
    val login_type: Int,
    val regist_id: String,
    val device_id: String,
    val push_type: Int,
)

data class LoginParamV3(val login_type: Int, val device_id: String, val regist_id: String, val push_type: Int, val access_token: String)

data class LoginWeChatParamV3(val login_type: Int, val device_id: String, val regist_id: String, val push_type: Int, val code: String)

data class LogoutBeanV3(val verify_val: String, val user_id: Int)
