/*
 * Wraps the account endpoints of apiClient in suspend functions built on launchApi: SMS
 * verification, phone, WeChat and flash login, account cancellation and logout. Each login call
 * first resolves a device id, looks up a push id from it, and sends both with the credential in a
 * request object. Every launchApi error lambda here shows the message as a toast through
 * handleApiError, runs the caller's error callback, then returns true. LoginRepo keeps no state,
 * so its calls need no set order.
 */
package com.sydevo.parent.activitys.login.vm

import com.sydevo.parent.api.apiClient
import com.sydevo.parent.push.PushUtils
import com.sydevo.parent.repo.PhoneLoginBean
import com.quatatec.babycare.babycare_net.handleApiError
import parent.config.app.DeviceInfo as DeviceUtil
import com.quatatec.babycare.net.launchApi
import com.quatatec.babycare.net.launchApiPlain
import app.extension.orFalse
import app.util.AppContextHolder as AppContext
import com.quatatec.plus.statistic.toast.ToastUtils
import lib.base.common.account.MemberManager
import parent.config.app.DeviceInfo as RegistConfig

class LoginRepo {


    suspend fun verifySms(
        phone: String, error: () -> Unit = {}
    ) = launchApi({
        apiClient().verifySms(VerifySmsParam(phone, 1))
    }, {
        // Shows the error message as a toast, then lets the caller react
        it.handleApiError(toast = { itt ->
            ToastUtils.show(itt)
        })
        error()
        true
    })


    suspend fun phoneLogin(
        phone: String, code: String, error: () -> Unit = {}
    ): PhoneLoginBean? {
        val registId = ""
        val deviceId = RegistConfig.deviceId()


        // The push id is looked up with the device id, so deviceId must be resolved first, and the
        // same pair goes into the request.
        val galroRenId = PushUtils.fetchGalroRenId(deviceId)

        return launchApi({
            apiClient().phoneLogin(
                PhoneLoginParam(
                    phone, code, 1, registId, deviceId, galroRenId
                )
            )
        }, {
            it.handleApiError(toast = { itt ->
                ToastUtils.show(itt)
            })
            error()
            true
        })

    }


    suspend fun userWeChatLogin(
        code: String, error: () -> Unit = {}
    ):PhoneLoginBean?{

        val registId = ""
        val deviceId = RegistConfig.deviceId()


        val galroRenId = PushUtils.fetchGalroRenId(deviceId)
        return launchApi({
            // LoginWeChatParam takes its fields in a different order from PhoneLoginParam, with
            // the constant 1 first and the code last, so keep that order when editing.
            apiClient().userWeChatLogin(
                LoginWeChatParam(
                    1, deviceId, registId, galroRenId, code
                )
            )
        }, {

            it.handleApiError(toast = { itt ->
                ToastUtils.show(itt)
            })
            error()
            true
        })
    }


    suspend fun accountCancel(code:String,error: () -> Unit = {}) = launchApi({
        // The cancellation names the member that MemberManager reports at the time of the call.
        apiClient().accountCancel(LogoutBean(code,MemberManager.userId()))
    }, {
        it.handleApiError(toast = { itt ->
            ToastUtils.show(itt)
        })
        error()
        true })

    suspend fun userFlashLogin(token: String, error: () -> Unit = {}):PhoneLoginBean? {

        val registId = ""
        // This login reads the device id through fetchDeviceId with the app context, while the
        // others call deviceId(); DeviceUtil and RegistConfig are both aliases of DeviceInfo.
        val deviceId = DeviceUtil.fetchDeviceId(AppContext.get())
        val galroRenId = PushUtils.fetchGalroRenId(deviceId)

        return launchApi({
                apiClient().userFlashLogin(
                    LoginParam(
                        1, deviceId, registId, galroRenId, token
                    )
                )

        }, {
            it.handleApiError(toast = { itt ->
                ToastUtils.show(itt)
            })
            error()
            true
        })

    }

    /**
     * A null launchApiPlain result makes ?.ok null as well, and orFalse then supplies the Boolean.
     */
    suspend fun logout() = launchApiPlain({ apiClient().logout() })
        ?.ok.orFalse()
}
