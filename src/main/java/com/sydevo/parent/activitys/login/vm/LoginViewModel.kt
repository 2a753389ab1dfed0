/*
 * Handles sign-in, SMS verification, account cancellation and sign-out for the parent app. Each
 * login call runs in viewModelScope, asks LoginRepo for a PhoneLoginBean and, when one comes back,
 * passes it to doLoginSuccess. doLoginSuccess runs startSession, which fills the request headers,
 * account stores, crash and push identifiers and child config, and then closes the login screens.
 * The results reach the UI through three LiveData fields. The companion's cleanData undoes a
 * session in two steps: background clean-up on the IO dispatcher, then in-memory resets on the
 * main thread.
 */
package com.sydevo.parent.activitys.login.vm

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extension.orZero
import app.extension.safeString as valueOrEmpty
import app.common.base.net.HeaderManager
import app.parent.common.track.EventTracker
import com.quatatec.plus.statistic.activity.ActivityStack
import app.util.AppContextHolder as AppContext
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import app.page.stack.AppStack
import app.parent.core.bus.BusEvent
import app.base.core.config.AppConfig
import lib.base.common.account.MemberManager
import common.client.base.session.UserSession as TokenManager
import lib.base.common.account.MemberManager as UserInfoManager
import app.parent.core.monitor.TrackingManager
import com.sydevo.parent.activitys.InputPhoneActivity as LoginStepOneActivity
import com.sydevo.parent.activitys.InputPhoneActivity as LoginStepThreeActivity
import com.sydevo.parent.activitys.InputCodeActivity as LoginStepTwoActivity
import com.sydevo.parent.activitys.SplashActivity
import com.sydevo.parent.event.buildPageIdMap
import com.sydevo.parent.mmkv.ChildManager
import com.sydevo.parent.msg.getEventVM
import com.sydevo.parent.mvvm.CGmmkv
import com.sydevo.parent.push.PushUtils
import com.sydevo.parent.repo.LocationMsgRepo
import com.sydevo.parent.repo.LockScreenRepo
import com.sydevo.parent.repo.MainRepo
import com.sydevo.parent.repo.PhoneLoginBean
import com.sydevo.parent.utils.reportParentAppList
import com.bumptech.glide.Glide
import com.tencent.bugly.crashreport.CrashReport
import com.quatatec.babycare.base.vm.BaseViewModel
import com.quatatec.babycare.event.EventUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Phone, one-tap, WeChat and SMS logins all share doLoginSuccess, which stores the session (startSession)
 * and closes the login screens.
 */
class LoginViewModel : BaseViewModel() {
    /**
     * Carries LOGIN_SUCCESS or LOGIN_FAIL for phone, WeChat and every other path through
     * doLoginSuccess, not only for WeChat.
     */
    val dataWeChat: MutableLiveData<Int> = MutableLiveData()
    val dataVerifySms: MutableLiveData<VerifySmsBean> = MutableLiveData()
    val dataLogout: MutableLiveData<Any> = MutableLiveData()

    /**
     * Built on first use and then shared by every call on this view model.
     */
    private val repo: LoginRepo by lazy { LoginRepo() }

    fun phoneLogin(phone: String, code: String, context: Context) {
        viewModelScope.launch {
            // The lambda is repo's failure callback, so on failure the UI gets LOGIN_FAIL and the
            // click is tracked with result "0"; a success is tracked as "1" only after
            // doLoginSuccess returns.
            val data = repo.phoneLogin(phone, code) {
                dataWeChat.postValue(LOGIN_FAIL)
                reportLoginClick("0")
            }
            if (data != null) {
                doLoginSuccess(data)
                reportLoginClick("1")
            }
        }
    }

    fun reportLoginClick(result_type: String) {
        // 登录按钮点击事件
        EventUtils.trackClick(
            "login_click",
            "登录按钮点击",
            mapOf(
                "current_page_id" to "numberlogin_page",
                "result_type" to result_type,
            )
        )
    }

    fun userFlashLogin(token: String, error: () -> Unit = {}) {
        viewModelScope.launch {
            // On failure only the caller's error lambda runs (a no-op by default); dataWeChat
            // receives no LOGIN_FAIL on this path.
            val data = repo.userFlashLogin(token) { error() }
            if (data != null) doLoginSuccess(data)
        }

    }

    fun userWeChatLogin(code: String) {
        viewModelScope.launch {
            val data = repo.userWeChatLogin(code) { dataWeChat.postValue(LOGIN_FAIL) }
            if (data != null) doLoginSuccess(data)
        }
    }

    fun verifySms(phone: String) {
        viewModelScope.launch {
            // Whatever repo.verifySms returns is posted as is; the failure callback is empty, so
            // failures are not reported here.
            dataVerifySms.postValue(repo.verifySms(phone) {})
        }
    }

    //账号注销
    fun accountCancel(code: String) {
        viewModelScope.launch {
            // Only a non-null result is posted, so observers hear nothing when cancellation fails.
            repo.accountCancel(code)?.let { dataLogout.postValue(it) }
        }
    }

    //登录成功后保存账号信息并关闭登录界面
    private suspend fun doLoginSuccess(data: PhoneLoginBean) {
        // The session is stored before any screen closes, so the page shown next already sees the
        // token and child config.
        startSession(data)


        //关闭登录相关界面
        ActivityStack.finish(LoginStepTwoActivity::class.java)
        // The stack is popped to its root before it is cleared.
        AppStack.get().popToRoot()
        AppStack.get().clear()
        ActivityStack.finish(LoginStepThreeActivity::class.java)
        ActivityStack.finish(LoginStepOneActivity::class.java)
        // Posted last, after the login screens have been asked to close.
        dataWeChat.postValue(LOGIN_SUCCESS)
    }

    companion object {
        /**
         * Values posted to dataWeChat.
         */
        const val LOGIN_SUCCESS = 1
        const val LOGIN_FAIL = 0

        /** 登录成功后保存账号信息: every sign-in (SMS code, one-key, WeChat) starts its session here. */
        suspend fun startSession(data: PhoneLoginBean) {
            //清除个人中心信息
            UserInfoManager.instance.reset()
            // The id is turned into a string, so a null id would be sent as the text "null".
            EventUtils.instance.setUserId2(data.id.toString())
            val phone: String = data.account_info?.phone ?: ""
            // The tracking phone is set only when one exists; MemberManager below still gets an
            // empty string.
            if (phone.isNotEmpty()) {
                LogUtils.i("onLoginSuccess, 埋点设置手机号, $phone")
                EventUtils.instance.setPhone(phone)
            }
            // 登录事件
            EventUtils.trackEvent(
                "login",
                "登录事件",
                buildPageIdMap("login_page")
            )
            // 登录事件上报
            EventTracker.onLogin(mapOf("current_page_id" to "login_page"))
            reportParentAppList()
            //设置后端用户ID 信息
            CrashReport.setUserId(data.id.toString())
            //设置token
            HeaderManager.instance.setHeader("Authorization", data.auth_token ?: "")
            //设置被监控列表
            TrackingManager.instance.setChildren(data.bind_children)
            //设置标签别名
            PushUtils.setAliasAndTags(data.id)

            // 手机号
            MemberManager.instance.setPhone(data.account_info?.phone.valueOrEmpty())
            //设置token
            TokenManager.instance.setToken(data.auth_token.valueOrEmpty())
            //设置用户id
            MemberManager.instance.setUserId(data.id.orZero())
            //设置会员状态
            MemberManager.instance.setVipStatus(data.vip_status)

            // An earlier account's child (its id, flags and details) is forgotten first.
            CGmmkv.resetChild()
            // Only the first bound child is stored. For example, status 2 gives hasChild true and
            // isVip true; status 1 gives hasChild true and isVip false; status 0 sets both false.
            if (data.bind_children.isNullOrEmpty().not()) {
                // 保存childId
                data.bind_children!![0].apply {
                    // A missing child id is stored as 0 through orZero.
                    AppConfig.instance.setChildId(this.id.orZero())
                    AppConfig.instance.setHasChild(this.status != 0)
                    AppConfig.instance.setIsVip(this.status == 2)
                    AppConfig.instance.setNickname(this.nickname ?: "您的孩子")
                }
            } else {
                // -1 marks "no child" when the account has no bound children.
                AppConfig.instance.setChildId(-1)
            }
            //上报家长在线 (once the child is stored: only a parent with a bound child reports)
            GlobalScope.launch(Dispatchers.IO) {
                // GlobalScope lets the upload outlive this coroutine, and startSession does not
                // wait for it. A failure is caught by runCatching and only logged.
                runCatching { MainRepo().uploadParentInfo(true) }
                    .onFailure { LogUtils.e("如果有孩子，则上报家长在线   上报失败 ") }
            }
            // Posted after the child config is written, so bus listeners reading AppConfig see the
            // new account.
            getEventVM().eventLive.postValue(BusEvent("login"))
            //启动成功后，刷新状态信息
            if (AppConfig.instance.hasChild()) ChildManager.refreshChildStatusInfo()
        }

        //用户退出登录
        suspend fun cleanData() {
            //Glide清理磁盘缓存需要在子线程执行
            withContext(Dispatchers.IO) {
                // A failure in any of these three calls skips the rest of them but is only logged.
                // The Glide disk clear below runs outside runCatching, so an exception there ends
                // cleanData.
                runCatching {
                    EventUtils.instance.logout()
                    //清除登录信息
                    LoginRepo().clearLoginData()
                    //清除标签别名
                    PushUtils.clearAliasAndTags()
                }.onSuccess { LogUtils.i("退出登录2-1") }
                    .onFailure { LogUtils.e("退出登录异常 ${it.message}") }
                //清理glide磁盘缓存
                Glide.get(AppContext.get()).clearDiskCache()
                LogUtils.i("退出登录2-2")
            }


            //在主线程中执行
            LogUtils.i("退出登录3")
            // Runs only after the IO block finishes, so the disk cache is cleared before the
            // memory cache.
            withContext(Dispatchers.Main) {
                LogUtils.i("退出登录4-1")
                //清除个人中心信息
                UserInfoManager.instance.clear()
                //清除请求头信息
                HeaderManager.instance.clearHeaders()
                //清除glide内存缓存
                Glide.get(AppContext.get()).clearMemory()
                // The user tag is reset to empty, just as the headers are cleared above.
                TrackingManager.instance.setUserTag("")
                //清除锁屏数据
                LockScreenRepo.resetLockState()
                //清除位置监控数据
                LocationMsgRepo.stopUpload()
                // Upload is stopped before the location cache is cleared.
                LocationMsgRepo.clearCache()
                LogUtils.i("退出登录4-2")
            }
        }

        fun navigateToSplash(context: Context) {
            // Every tracked activity is finished first, so the splash screen starts on an empty
            // stack.
            ActivityStack.finishAll()
            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }
}
