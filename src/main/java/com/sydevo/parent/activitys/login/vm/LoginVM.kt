/*
 * Handles the parent app's sign-in by phone number and SMS code, one-key flash login and WeChat
 * login, and sends every successful response to doLoginSuccess. doLoginSuccess clears CGmmkv, then
 * sets the user identity for analytics and the crash reporter. It also sets the Authorization
 * header, the bound-children cache and the push binding, then stores phone, token, user id and the
 * first child's state. Next it posts a "login" bus event, closes the login screens, may open the
 * bind-child flow, and finishes the calling Activity. SMS verification and account cancellation
 * only post their results to LiveData. The companion holds helpers for logging out and returning
 * to the splash screen.
 */
package com.sydevo.parent.activitys.login.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydevo.parent.ChildManager
import com.sydevo.parent.activitys.InputPhoneActivity as InputPhoneV3Activity
import com.sydevo.parent.activitys.login.OneKeyLoginActivity
import com.sydevo.parent.activitys.SplashActivity
import com.sydevo.parent.bean.PhoneLoginBeanV3
import com.sydevo.parent.mvvm.CGmmkv
import com.sydevo.parent.mvvm.eventVM
import com.sydevo.parent.push.PushUtils
import com.sydevo.parent.utils.refreshDataPointUser
import com.sydevo.parent.utils.reportDataPointLogin
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.fennovo.mvvm.base.viewmodel.request
import com.tencent.bugly.crashreport.CrashReport
import com.quatatec.babycare.event.EventUtils
import com.quatatec.plus.statistic.activity.ActivityStack
import com.quatatec.plus.statistic.bind.BindChildHelper
import shared.core.business.store.ChildStore as BindChildrenCache
import app.parent.core.bus.BusEvent as MessageEvent
import com.quatatec.plus.statistic.flashlogin.FlashLoginManager
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import app.common.base.net.HeaderManager
import com.quatatec.plus.statistic.toast.ToastUtils
import app.extension.NullSafe as ValueUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginVM : BaseViewModel() {

    /**
     * Set from the SMS-code request's success result; the failure handler is empty, so a failed
     * request leaves the last value unchanged.
     */
    val verifySmsData = MutableLiveData<VerifySmsBeanV3>()
    /**
     * Set from the account-cancellation result; on failure nothing is posted.
     */
    val logoutData = MutableLiveData<Any>()

    fun phoneLogin(
        phone: String,
        code: String,
        context: Context
    ) {
        request(
            { phoneLoginRequest(phone, code) },
            {
                // doLoginSuccess suspends, so it is launched in viewModelScope and is cancelled
                // if this ViewModel is cleared.
                viewModelScope.launch { doLoginSuccess(context, it) }
            },
            {
                ToastUtils.showToast(it.errorMsg)
                // Only the failure path reports a click here, always with result_type "0".
                reportLoginClick("0")
            }
        )
    }

    /**
     * Sends a login-button click event tagged with the phone-number login page id; the caller's
     * result_type is passed through unchanged.
     */
    fun reportLoginClick(result_type: String) {
        EventUtils.onEvent(
            "login_click",
            "登录按钮点击",
            hashMapOf<String, String>(
                "current_page_id" to "numberlogin_page",
                "result_type" to result_type,
            )
        )
    }

    /**
     * 一键登录
     */
    fun userFlashLogin(
        token: String,
        context: Context,
        error: () -> Unit,
        success: () -> Unit
    ) {
        request(
            { userFlashLoginRequest(context, token) },
            {
                viewModelScope.launch {
                    doLoginSuccess(context, it)
                    // Runs only after doLoginSuccess returns, which is after the login pages are
                    // finished and any bind-child screen is opened.
                    success()
                }
            },
            {
                // The failure detail is not passed on, so the caller only learns that the login
                // failed.
                error.invoke()
            },
        )
    }

    /**
     * 微信登录
     */
    fun userWeChatLogin(
        code: String,
        context: Context,
        error: () -> Unit,
    ) {
        request(
            { weChatLoginRequest(code) },
            {
                viewModelScope.launch { doLoginSuccess(context, it) }
            },
            {
                error.invoke()
            },
        )
    }

    /**
     * 验证码
     * 获取验证码请求
     */
    fun requestVerifySms(phone: String) {
        request(
            { verifySmsRequest(phone) },
            {
                verifySmsData.postValue(it)
            },
            { }
        )
    }

    /**
     * 注销账号
     */
    fun cancelAccount(code: String) {
        request(
            { accountCancelRequest(code) },
            {
                logoutData.postValue(it)
            },
            { }
        )
    }

    suspend fun doLoginSuccess(context: Context, phoneLoginBeanV3: PhoneLoginBeanV3) {
        // Stored data is cleared before anything is written, so values from a previous account
        // cannot mix with the new login's values.
        CGmmkv.clear()

        // The same string id is used for the analytics user id here and for the crash reporter
        // below.
        val loginResultStr = phoneLoginBeanV3.id.toString()
        EventUtils.setUserId(loginResultStr)

        val phone = phoneLoginBeanV3.account_info?.phone
        if (!phone.isNullOrEmpty()) {
            LogUtils.log("onLoginSuccess, 埋点设置手机号, $phone")
            EventUtils.setPhone(phone)
        }

        refreshDataPointUser()
        reportDataPointLogin()
        CrashReport.setUserId(phoneLoginBeanV3.id.toString())
        // A null auth_token still adds the header, with an empty value.
        HeaderManager.addHeader("Authorization", phoneLoginBeanV3.auth_token ?: "")
        BindChildrenCache.save(phoneLoginBeanV3.bind_children)
        PushUtils.bindUser(phoneLoginBeanV3.id)
        GlobalScope.launch(Dispatchers.IO) {
        }
        val gmmkv = CGmmkv

        gmmkv.setPhone(ValueUtils.toNonNullString(phoneLoginBeanV3.account_info?.phone))
        gmmkv.setToken(ValueUtils.toNonNullString(phoneLoginBeanV3.auth_token))
        gmmkv.setUserId(ValueUtils.toNonNullInt(phoneLoginBeanV3.id))

        // Only the first bound child is stored: status 0 gives activated false and finished false,
        // status 1 gives true and false, status 2 gives true and true.
        if (phoneLoginBeanV3.bind_children.isNullOrEmpty().not()) {
            val bindChildInfo = phoneLoginBeanV3.bind_children!!.first()
            gmmkv.setChildId(ValueUtils.toNonNullInt(bindChildInfo.id))
            val status = bindChildInfo.status
            gmmkv.setChildActivated(status != 0)
            gmmkv.setChildFinished(status == 2)
            gmmkv.setChildName(bindChildInfo.nickname ?: "您的孩子")
        } else {
            // -1 is written so a child id from earlier state cannot remain when the account has no
            // bound child.
            gmmkv.setChildId(-1)
        }

        eventVM.messageEvent.run {
            postValue(MessageEvent("login"))
        }

        // The one-key page, the flash-login auth page with its listeners, and then the phone-input
        // page are all closed, so no login screen stays above the next screen.
        ActivityStack.finishActivity(OneKeyLoginActivity::class.java)
        FlashLoginManager.getInstance().closeAuthPage()
        FlashLoginManager.getInstance().removeListeners()


        ActivityStack.finishActivity(InputPhoneV3Activity::class.java)
        // The bind-child screen opens only when authorized and ChildManager reports no bound
        // child; otherwise the code only logs.
        val isAuth = BindChildHelper.isAuthorized()
        if (isAuth && ChildManager.hasChildBound().not()) {
            LogUtils.log("登录成功 没有绑定孩子 去绑定孩子 ")
            BindChildHelper.toBindChild(context)
        } else {
            LogUtils.log("已经绑定过了")
        }

        // Child status is refreshed only when ChildManager reports the child info as complete.
        if (ChildManager.isChildInfoComplete()) {
            ChildManager.refreshChildStatusInfo()
        }

        // The caller is finished last, after any bind-child screen has been started from it; a
        // non-Activity context is left as it is.
        if (context is Activity) {
            context.finish()
        }
    }

    companion object {

        /**
         * 退出登录
         */
        suspend fun clearLoginData() {
            withContext(Dispatchers.IO) {
            }
            LogUtils.log("退出登录3")
            withContext(Dispatchers.Main) {
            }
        }

        fun logoutToSplash(context: Context) {
            // Every tracked activity is finished first, then the splash screen is started from the
            // given context.
            ActivityStack.finishAll()
            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }
}
