/*
 * Singleton error callback that only toasts an AppException's errorMsg, taking no other action.
 */
package com.sydevo.parent.activitys.login.vm

import com.fennovo.mvvm.network.AppException
import com.quatatec.plus.statistic.toast.ToastUtils as ToastUtil

object VerifySmsErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 展示验证码错误信息
        ToastUtil.show(it.errorMsg)
    }
}
