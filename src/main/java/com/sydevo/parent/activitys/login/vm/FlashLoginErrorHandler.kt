/*
 * Handles a failed flash login by toasting the exception's message and then calling the supplied
 * onError callback.
 */
package com.sydevo.parent.activitys.login.vm

import com.fennovo.mvvm.network.AppException
import com.quatatec.plus.statistic.toast.ToastUtils as MessageUtils

/** 闪验登录失败处理 */
internal class FlashLoginErrorHandler(
    private val onError: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        MessageUtils.show(exception.errorMsg)
        onError()
    }
}
