/*
 * PhoneLoginBean carries a phone-login response, and onLoginSuccess turns it into local session
 * state and then navigation. It stores the token through TokenStore or the request header, writes
 * the token, phone, user id and first-child binding flags to shared preferences, and fills the
 * ChildStore and UserCache caches. It starts a background home-data load, then picks the next
 * screen, so the preference writes happen before hasCompletedSetup reads prefs().
 */
package com.sydevo.parent.repo

import android.content.Context
import android.content.Intent
import com.sydevo.parent.UserFlow
import com.sydevo.parent.activitys.InputPhoneActivity
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.utils.hasCompletedSetup
import com.sydevo.parent.utils.prefs
import com.sydevo.parent.utils.savedPhone
import com.sydevo.parent.utils.savedToken
import com.coder.framework.interceptor.HeaderInterceptor
import common.client.base.session.UserSession as UserCache
import shared.core.business.store.ChildStore
import common.client.base.session.UserSession as TokenStore
import app.extension.NullSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.Serializable

data class PhoneLoginBean(
    val auth_token: String?,
    val id: Int?,
    val bind_children: List<ChildProfileBean>?,
    val status: Int?,
    val account_info: AccountInfoBean?,
    val vip_status: Int? = null,
): Serializable{
    /**
     * 保存登录态并按 [status] 跳转：
     * - status == 0 → [InputPhoneActivity]
     * - 其他：已完成设置 → [MainActivity]，否则交给 [UserFlow] 路由
     */
    fun onLoginSuccess(context: Context?) {
        // A null context makes the whole method a no-op: nothing is saved and no screen opens.
        context?.let {
            // status == 0 时由 TokenStore 保存 token，否则直接设置到请求头
            if (status == 0) {
                TokenStore.saveToken(auth_token ?: "")
            } else {
                HeaderInterceptor.setToken(auth_token ?: "")
            }

            // All puts in this block are batched and committed asynchronously by the trailing
            // apply().
            prefs().edit().apply {
                // Token and phone are written only when the saved value is an empty string, so an
                // existing saved token or phone is kept.
                if (savedToken(prefs()) == "") {
                    putString("token", NullSafe.text(auth_token))
                    HeaderInterceptor.setToken(NullSafe.text(auth_token))
                }
                if (savedPhone(prefs()) == "") {
                    putString("phone_number", NullSafe.text(account_info?.phone))
                }
                putInt("id", NullSafe.number(id))
                // Only the first bound child counts: status 0 gives has_bind false, status 2 gives
                // has_bind and has_set true, and any other status gives has_bind true and has_set
                // false.
                if (!bind_children.isNullOrEmpty()) {
                    val bean = bind_children[0]
                    putInt("cid", NullSafe.number(bean.id))
                    putBoolean("has_bind", bean.status != 0)
                    putBoolean("has_set", bean.status == 2)
                } else {
                    // With a null or empty child list, cid becomes -1 and the has_bind and has_set
                    // flags are left unchanged.
                    putInt("cid", -1)
                }
            }.apply()

            // 写入孩子列表缓存
            ChildStore.saveChildren(bind_children)
            // 写入用户 id 缓存
            UserCache.instance.saveId(id)
            // 首页数据预加载
            GlobalScope.launch(Dispatchers.IO) {
                // This runs on the IO dispatcher in GlobalScope, so it goes on after this method
                // returns and is not tied to the context.
                MainRepo().loadMainData(true)
            }

            // status == 0 跳转 InputPhoneActivity，其余按设置状态路由
            val toLogin = if (status == 0) {
                Intent(context, InputPhoneActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            } else {
                // 已完成设置 → MainActivity
                if (hasCompletedSetup(prefs())) {
                    Intent(context, MainActivity::class.java)
                } else {
                    // UserFlow starts its own screen, so the return skips startActivity below.
                    UserFlow.navigateByStatus(context)
                    return
                }
            }
            context.startActivity(toLogin)
        }
    }
}
