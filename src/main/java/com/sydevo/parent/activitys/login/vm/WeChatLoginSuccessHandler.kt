/*
 * Handles a successful WeChat login by showing a toast, then running the view model's
 * doLoginSuccess with the bean, in viewModelScope.
 */
package com.sydevo.parent.activitys.login.vm

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.sydevo.parent.bean.PhoneLoginBeanV3
import com.quatatec.plus.statistic.toast.ToastUtils
import kotlinx.coroutines.launch

/** 微信登录成功处理 */
internal class WeChatLoginSuccessHandler(
    private val vm: LoginVM,
    private val context: Context
) : (PhoneLoginBeanV3) -> Unit {
    override fun invoke(bean: PhoneLoginBeanV3) {
        // Unlike the flash login handler, no callback runs after the login-success step.
        vm.viewModelScope.launch {
            ToastUtils.show("微信登陆成功")
            vm.doLoginSuccess(context, bean)
        }
    }
}
