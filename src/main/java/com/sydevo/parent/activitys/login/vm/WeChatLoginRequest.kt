package com.sydevo.parent.activitys.login.vm

import com.sydevo.parent.mvvm.CGmmkv
import com.sydevo.parent.mvvm.net.getApiService
import com.sydevo.parent.push.PushUtils

/** 微信登录请求 */
internal suspend fun weChatLoginRequest(code: String) =
    CGmmkv.instance.getStoredDeviceId().let { deviceId ->
        getApiService().loginByWeChat(
            LoginWeChatParamV3(
                1, deviceId, "",
                PushUtils.getPushType(deviceId), code
            )
        )
    }
