/*
 * Sends three kinds of login request through LoginApi, each wrapped in BaseRepository's
 * safeApiCall together with the caller's context. The token and WeChat logins build a parameter
 * object from the stored push registration id and the JPush device id, with loginType fixed at 1.
 * The map login forwards the caller's map unchanged. Only the api is held as state.
 */
package com.sydevo.parent.repo

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.sydevo.parent.api.LoginApi
import com.sydevo.parent.params.LoginParam
import com.sydevo.parent.params.LoginWeChatParam
import com.coder.framework.base.BaseData
import com.coder.framework.base.BaseRepository
import com.coder.framework.util.SharedPrefsManager

class LoginRepo(
    private val api: LoginApi,
) : BaseRepository() {


    /**
     * Flash登录
     * */
    suspend fun userFlashLogin(
        token: String,
        context: Context?
    ): BaseData<PhoneLoginBean>? {
        return safeApiCall({
            // These values are read inside the block handed to safeApiCall, so they are fetched
            // for each request.
            val registId = SharedPrefsManager.getInstance().getRegistId()
            // The context may be null and is passed to getUdid as it is.
            val imei = JPushInterface.getUdid(context)
            val params = LoginParam(
                loginType = 1,
                imei = imei,
                registId = registId,
                accessToken = token,
            )
            api.flashLogin(params)
        }, context)
    }

    /**
     * Flash登录（参数Map）
     * */
    suspend fun userFlashLogin(
        map: HashMap<String, String>,
        context: Context?
    ): BaseData<Any>? {
        return safeApiCall({
            // Returns untyped BaseData<Any>, unlike the other two logins.
            api.flashLoginByMap(map)
        }, context)
    }

    /**
     * 微信登录
     * */
    suspend fun userWeChatLogin(
        code: String,
        context: Context?
    ): BaseData<PhoneLoginBean>? {
        return safeApiCall({
            val registId = SharedPrefsManager.getInstance().getRegistId()
            // Same device fields as the token login; only the WeChat code differs.
            val imei = JPushInterface.getUdid(context)
            val params = LoginWeChatParam(
                loginType = 1,
                imei = imei,
                registId = registId,
                code = code,
            )
            api.weChatLogin(params)
        }, context)
    }
}
