/*
 * Handles a successful flash login: in the view model's coroutine scope it toasts, runs
 * doLoginSuccess, then calls onSuccess.
 */
package com.sydevo.parent.activitys.login.vm

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.sydevo.parent.bean.PhoneLoginBeanV3
import com.quatatec.plus.statistic.toast.ToastUtils
import kotlinx.coroutines.launch

/** 闪验登录成功处理 */
internal class FlashLoginSuccessHandler(
    private val vm: LoginVM,
    private val context: Context,
    private val onSuccess: () -> Unit
) : (PhoneLoginBeanV3) -> Unit {
    override fun invoke(bean: PhoneLoginBeanV3) {
        vm.viewModelScope.launch {
            ToastUtils.show("闪验登陆成功")
            vm.doLoginSuccess(context, bean)
            // Runs only after doLoginSuccess returns, so the callback always follows the
            // login-success step.
            onSuccess()
        }
    }
}
