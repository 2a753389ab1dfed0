package com.sydevo.parent.activitys.login.vm

import android.content.Context
import com.sydevo.parent.mvvm.net.getApiService
import com.sydevo.parent.push.PushUtils
import parent.config.app.DeviceInfo as DeviceUtil

/** 闪验登录请求 */
internal suspend fun userFlashLoginRequest(context: Context, token: String) =
    DeviceUtil.getDeviceId(context).let { deviceId ->
        getApiService().loginByParam(
            LoginParamV3(
                1, deviceId, "",
                PushUtils.getPushType(deviceId), token
            )
        )
    }
