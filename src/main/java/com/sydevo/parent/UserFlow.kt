/*
 * Decides which onboarding screen the parent app shows next from flags kept in sp, and clears
 * those flags on logout or reset. currentStatus checks the flags in a fixed order, and
 * navigateByStatus turns the resulting Status into an activity and starts it. logout and
 * resetState both call reset, so after either one the flow begins again at the protocol screen.
 */
package com.sydevo.parent

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneAV3Activity as BindChildActivity
import com.sydevo.parent.activitys.ChildInfoActivity
import com.sydevo.parent.activitys.login.OneKeyLoginActivity as LoginActivity
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.activitys.SettingGuideActivity
import com.sydevo.parent.activitys.UserProtocolActivity
import com.sydevo.parent.utils.*
import com.coder.framework.interceptor.HeaderInterceptor
import common.client.base.session.UserSession as AuthInfo
import common.client.base.session.UserSession as SessionCache

object UserFlow {
    /**
     * 重置sp和AuthInfo中的用户认证信息
     */
    private fun reset() {
        // Clearing the protocol flag makes the next currentStatus call return UN_PROTOCOL before
        // it checks anything else; the first-in flag goes back to true.
        setAgreeProtocol(sp, false)
        setCreateChild(sp, false)
        AuthInfo.setBabyId("")
        setBindChild(sp, false)
        setIsFirstIn(sp, true)
        setLoadTime(sp, "")
        clearInstall(spInstall)
    }

    fun sendFinishBroadcast(context: Context) {
        // Only receivers registered with LocalBroadcastManager in this process for the action
        // finish_activity receive this intent.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("finish_activity"))
    }

    /**
     * The first unmet check wins. For example, with the protocol agreed, a token present, the
     * create flag false and the bind flag false, the result is UN_BIND even if the load time is
     * also missing.
     */
    private fun currentStatus(): Status {
        //是否同意协议
        if (!isAgreeProtocol(sp)) return Status.UN_PROTOCOL
        //是否登录
        if (sp.getString("token", "").isNullOrEmpty()) return Status.UN_LOGIN
        //是否需要创建孩子
        if (isCreateChild(sp)) return Status.UN_CREATE
        //是否绑定孩子
        if (!isBindChild(sp)) return Status.UN_BIND
        //是否设置辅助选项
        if (!isHaveLoadTime(sp)) return Status.UN_SET
        //完成了全部步骤, 去首页
        return Status.COMPLETE
    }

    enum class Status {
        UN_PROTOCOL,
        UN_LOGIN,
        UN_CREATE,
        UN_BIND,
        UN_SET,
        COMPLETE
    }

    fun navigateByStatus(context: Context?, clearTask: Boolean = true) {
        context?.run {
            fun createDestinationIntent(): Intent {
                return when (currentStatus()) {
                    Status.UN_PROTOCOL -> Intent(this, UserProtocolActivity::class.java)
                    Status.UN_LOGIN -> Intent(this, LoginActivity::class.java)
                    Status.UN_CREATE -> Intent(this, ChildInfoActivity::class.java)
                    Status.UN_BIND -> Intent(this, BindChildActivity::class.java)
                    Status.UN_SET -> Intent(this, SettingGuideActivity::class.java)
                    Status.COMPLETE -> Intent(this, MainActivity::class.java)
                }
            }
            val destIntent = createDestinationIntent()

            if (clearTask) {
                // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the
                // existing task so the destination becomes its root.
                destIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                destIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(destIntent)
            } else {
                startActivity(destIntent)
                // Without clearing, the caller is finished so it does not stay under the
                // destination; a non-Activity context has nothing to finish.
                if (this is Activity) {
                    finish()
                }
            }
        }
    }

    /**
     * The token is emptied both in the request header interceptor and in sp; login time becomes 0
     * here, against -1 in resetState.
     */
    fun logout() {
        HeaderInterceptor.setToken("")
        setToken(sp, "")
        setLoginTime(sp, 0)
        reset()
        SessionCache.clear()
    }

    fun resetState() {
        setLoginTime(sp, -1)
        reset()
    }
}
