/*
 * Runs phone one-tap and WeChat logins through LoginRepo on the view model's ioScope and publishes
 * each non-null response to userLoginData. Both paths first make sure a JPush registration id is
 * cached in SharedPrefsManager, and skip the request entirely if none can be obtained. When a
 * response has code 200000 and non-null data, the bean's onLoginSuccess runs and a local
 * "finish_sy_act" broadcast is sent; the one-tap path also sets the logged-in flag first.
 */
package com.sydevo.parent.vm

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.jpush.android.api.JPushInterface
import com.sydevo.parent.repo.LoginRepo
import com.sydevo.parent.repo.PhoneLoginBean
import com.sydevo.parent.utils.getSp
import com.sydevo.parent.utils.setLoggedIn
import com.coder.framework.base.BaseData
import com.coder.framework.base.BaseViewModel
import com.coder.framework.util.SharedPrefsManager
import kotlinx.coroutines.launch

class LoginViewModel(private val repo: LoginRepo): BaseViewModel() {

    /**
     * Every non-null response is posted here, failures included, so observers must check the code
     * themselves.
     */
    private val userLoginData = MutableLiveData<BaseData<PhoneLoginBean>>()

    fun getUserLoginData() : MutableLiveData<BaseData<PhoneLoginBean>> {
        return userLoginData
    }

    /**
     * 一键登录
     */
    fun userFlashLogin(token: String, context: Context) {
        //检查用户是否有注册JPush极光信息
        var jPush_id = SharedPrefsManager.getInstance().getRegistrationId()
        // The id is fetched from JPush and cached only when none is stored, and JPush can still
        // hand back an empty id.
        if(jPush_id==""){
            jPush_id = JPushInterface.getRegistrationID(context)
            SharedPrefsManager.getInstance().setRegistrationId(jPush_id)
        }

        // With no id, nothing is requested or posted, so observers of userLoginData receive no
        // value.
        if(jPush_id != ""){

            ioScope.launch {
                with(repo.userFlashLogin(token, context)){
                    if(this != null){
                        // postValue is used because this runs inside an ioScope coroutine rather
                        // than on the main thread.
                        userLoginData.postValue(this)
                        // Ends here unless the response is a success with data.
                        val bean = this.data?.takeIf { this.code == 200000 } ?: return@launch
                        // This is set before onLoginSuccess and the broadcast, so anything they
                        // trigger already sees the user as logged in.
                        setLoggedIn(getSp(), true)

                        bean.onLoginSuccess(context)

                        // 通知另一个窗体
                        LocalBroadcastManager
                            .getInstance(context)
                            .sendBroadcast(Intent("finish_sy_act"))
                    }
                }
            }
        }

    }

    /**
     * 微信登录
     */
    fun userWeChatLogin(code: String, context: Context) {
        //检查用户是否有注册JPush极光信息
        var jPush_id = SharedPrefsManager.getInstance().getRegistrationId()
        if(jPush_id==""){
            jPush_id = JPushInterface.getRegistrationID(context)
            SharedPrefsManager.getInstance().setRegistrationId(jPush_id)
        }

        if(jPush_id != ""){
            ioScope.launch {
                with(repo.userWeChatLogin(code, context)){
                    if(this != null){
                        userLoginData.postValue(this)
                        // Ends here unless the response is a success with data.
                        val bean = this.data?.takeIf { this.code == 200000 } ?: return@launch

                        bean.onLoginSuccess(context)

                        // 通知另一个窗体
                        LocalBroadcastManager
                            .getInstance(context)
                            .sendBroadcast(Intent("finish_sy_act"))
                    }
                }
            }
        }
    }
}
