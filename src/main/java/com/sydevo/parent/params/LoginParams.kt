/*
 * Login request bodies for Gson. Both send the device id under "device_id" and the push
 * registration id under "regist_id", and differ only in the credential: an access token or a code.
 */
package com.sydevo.parent.params

import com.google.gson.annotations.SerializedName

data class LoginParam(
    @SerializedName("login_type") val loginType: Int,
    @SerializedName("device_id") val imei: String?,
    @SerializedName("regist_id") val registId: String,
    @SerializedName("access_token") val accessToken: String,
)

data class LoginWeChatParam(
    @SerializedName("login_type") val loginType: Int,
    @SerializedName("device_id") val imei: String?,
    @SerializedName("regist_id") val registId: String,
    val code: String,
)
