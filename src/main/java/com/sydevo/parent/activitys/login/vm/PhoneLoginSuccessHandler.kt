/*
 * Passes a successful phone login's bean and context to the view model's doLoginSuccess.
 */
package com.sydevo.parent.activitys.login.vm

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.sydevo.parent.bean.PhoneLoginBeanV3
import kotlinx.coroutines.launch

/** 手机登录成功处理 */
internal class PhoneLoginSuccessHandler(
    private val vm: LoginVM,
    private val context: Context
) : (PhoneLoginBeanV3) -> Unit {
    override fun invoke(bean: PhoneLoginBeanV3) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        vm.viewModelScope.launch { vm.doLoginSuccess(context, bean) }
    }
}
