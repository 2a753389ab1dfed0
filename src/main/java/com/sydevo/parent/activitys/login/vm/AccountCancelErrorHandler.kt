/*
 * Serves as an (AppException) -> Unit callback that shows the exception's errorMsg in a toast.
 */
package com.sydevo.parent.activitys.login.vm

import com.fennovo.mvvm.network.AppException
import com.quatatec.plus.statistic.toast.ToastUtils as ErrorToast

object AccountCancelErrorHandler : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        ErrorToast.show(it.errorMsg)
    }

}
