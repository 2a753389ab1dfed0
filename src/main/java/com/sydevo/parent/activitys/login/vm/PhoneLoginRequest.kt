/*
 * Sends a phone login with the phone, the code, the saved client id and the push type PushUtils
 * derives from that id.
 */
package com.sydevo.parent.activitys.login.vm

import com.sydevo.parent.mvvm.CGmmkv
import com.sydevo.parent.mvvm.net.apiService
import com.sydevo.parent.push.PushUtils

suspend fun phoneLoginRequest(phone: String, code: String) = run {
    val deviceId = CGmmkv.getClientId()
    val type = PushUtils.getPushType(deviceId)
    apiService.phoneLogin(
        PhoneLoginParamV3(
            phone, code, 1, "", deviceId, type
        )

    )
}
