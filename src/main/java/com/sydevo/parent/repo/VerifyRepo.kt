/*
 * Wraps the SMS-verification, phone-login and account-cancellation calls of ApiService for callers
 * that may pass a null Context. Each method builds its request inside the lambda given to
 * safeApiCall along with that context, and returns safeApiCall's nullable BaseData. Phone login
 * also reads the push registration and device IDs and picks an endpoint based on the current
 * session.
 */
package com.sydevo.parent.repo

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.sydevo.parent.push.PushUtils
import com.sydevo.parent.utils.sharedPrefs
import com.sydevo.parent.utils.token
import com.coder.framework.base.BaseData
import com.coder.framework.base.BaseRepository
import com.coder.framework.interceptor.HeaderInterceptor
import com.coder.framework.util.SharedPrefsManager
import app.core.net.api.ApiService
import parent.config.app.DeviceInfo
import common.client.base.session.UserSession

class VerifyRepo(
    private val api: ApiService,
) :
    BaseRepository() {
    suspend fun verifySms(phone: String, context: Context?): BaseData<VerifySmsBean>? = safeApiCall({
        val param = VerifySmsParam(phone)
        api.verifySms(param)
    }, context)

    suspend fun phoneLogin(
        phone: String,
        code: String,
        context: Context?,
    ): BaseData<PhoneLoginBean>? = safeApiCall({
        val registId = JPushInterface.getRegistrationID(context)
        val deviceId = JPushInterface.getUdid(context)
        // The device registers with the push service before its sign-in, as every sign-in does.
        PushUtils.fetchGalroRenId(DeviceInfo.deviceId())
        // The two push IDs read from the context just above travel in the login parameters.
        val param = PhoneLoginParam(phone, code, 1, registId, deviceId)
        // With a session present, the authenticated login endpoint is used instead of the
        // anonymous one.
        if (UserSession.isLogin()) {
            // An existing session's token is applied and stored before logging in again
            HeaderInterceptor.setToken(UserSession.getToken())
            // The stored token is read back from HeaderInterceptor, so preferences hold exactly
            // what the header uses.
            SharedPrefsManager.instance.putToken(HeaderInterceptor.getToken())
            api.phoneLoginAuthed(param)
        } else {
            api.phoneLogin(param)
        }
    }, context)

    suspend fun accountCancel(code: String, context: Context?): BaseData<Any>? = safeApiCall({
        // The token comes from shared preferences at call time.
        val param = LogoutBean(code, sharedPrefs().token())
        api.logout(param)
    }, context)


}
