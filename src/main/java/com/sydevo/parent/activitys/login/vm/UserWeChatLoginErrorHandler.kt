/*
 * Error callback for AppException that shows its errorMsg as a toast, then calls the supplied
 * onError hook.
 */
package com.sydevo.parent.activitys.login.vm

import com.fennovo.mvvm.network.AppException
import com.quatatec.plus.statistic.toast.ToastUtils as ToastUtil

class UserWeChatLoginErrorHandler(
    private val onError: () -> Unit
): (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtil.show(it.errorMsg)
        onError.invoke()
    }
}
