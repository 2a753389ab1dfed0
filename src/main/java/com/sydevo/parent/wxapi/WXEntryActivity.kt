/*
 * Receives WeChat's sign-in reply: handleIntent dispatches to onResp, a successful auth code goes
 * to LoginViewModel.userWeChatLogin, and the view model's dataWeChat answer finishes the activity,
 * first saving the login flag and routing through UserFlow on LOGIN_SUCCESS.
 */
package com.sydevo.parent.wxapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.fennovo.share.checkWeChat
import com.fennovo.share.wxApi
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.UserFlow
import com.sydevo.parent.activitys.login.vm.LoginViewModel
import com.sydevo.parent.utils.loginKey
import com.sydevo.parent.utils.saveSp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat's answer to the sign-in request: its auth code signs in, then the next step opens. */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private val vm by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed before handleIntent runs, so the login result already has a listener; any
        // value, success or not, closes the screen.
        vm.dataWeChat.observe(this) {
            if (it == LoginViewModel.LOGIN_SUCCESS) {
                saveSp(loginKey(), true)
                UserFlow.navigateByStatus(this)
            }
            finish()
        }
        // False means WeChat could not handle the intent, so no callback will come and the screen
        // closes at once.
        if (!wxApi(this).handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent current when WeChat calls again while this activity is still alive.
        setIntent(intent)
        wxApi(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) = finish()

    override fun onResp(resp: BaseResp?) {
        // Only a successful auth response signs in; a cancel, a denial or another response type
        // closes the screen.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) vm.userWeChatLogin(resp.code) else finish()
    }

    companion object {
        /** The sign-in's WeChat icon: asks WeChat to sign in (its answer comes back here), else says it is missing. */
        @JvmStatic
        fun requestSignIn(context: Context) {
            if (checkWeChat(context) { ToastUtils.show("您还没有安装微信") }) return
            wxApi(context).sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
        }
    }
}
