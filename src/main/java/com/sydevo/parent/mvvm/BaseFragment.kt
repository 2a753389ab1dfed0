/*
 * Fragment counterpart of the activity base. Request errors pass through the parent handler first
 * and then reach an error-code step. Resume and pause hooks let subclasses add lifecycle logic.
 */
package com.sydevo.parent.mvvm

import androidx.viewbinding.ViewBinding
import com.fennovo.mvvm.base.fragment.BaseVmDbFragment
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.fennovo.mvvm.network.AppException

abstract class BaseFragment<VM : BaseViewModel, DB : ViewBinding> : BaseVmDbFragment<VM, DB>() {
    override fun hideLoadingDialog() {
    }

    override fun showLoadingDialog(message: String) {
    }

    override fun onResume() {
        super.onResume()
        // The hook runs only after super.onResume() returns, so the parent's resume work is
        // already finished.
        onResumeHook()
    }

    override fun onPause() {
        super.onPause()
        onPauseHook()
    }

    override fun handleRequestError(appException: AppException) {
        super.handleRequestError(appException)
        // The code is read only after the parent handler has processed the exception.
        handleErrorCode(appException.errCode)
    }

    private fun handleErrorCode(errCode: Int) {
    }

    /**
     * 子Fragment可重写该方法处理onResume()相关逻辑
     */
    open fun onResumeHook() {
    }

    /**
     * 子Fragment可重写该方法处理onPause()相关逻辑
     */
    open fun onPauseHook() {
    }

}
