/*
 * Shows a logout confirmation dialog where cancel only dismisses it. Confirm checks connectivity
 * first, then clears login data through LoginViewModel and navigates to the splash screen. Without
 * a network connection, it shows a toast and dismisses instead.
 */
package com.sydevo.parent.activitys.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sydevo.parent.activitys.login.vm.LoginViewModel
import com.sydevo.parent.databinding.DialogAffirmLogoutBinding
import com.quatatec.babycare.base.binding.BindingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.core.base.utils.dialog.ProgressDialogs
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import com.quatatec.plus.statistic.toast.ToastUtils
import app.extension.onClick
import parent.config.ClickThrottle
import lib.base.core.util.app.AppUtil as NetworkUtils

class AffirmLogoutDialog : BindingDialogFragment<DialogAffirmLogoutBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.log("AffirmLogoutDialog --> 退出登录 --> start ")
        binding.apply {
            tvTitle.text = "确定退出登录？"
            tvLeft.text = "取消"
            tvRight.text = "确定"

            tvLeft.onClick { dismissAllowingStateLoss() }
            tvRight.onClick {
                LogUtils.log("DeleteBindDialogFragment --> 点击了 确定")
                resetChild()
            }
        }
    }


    // Clears the login data, then closes the dialog and returns to the splash screen on the main thread
    private fun resetChild(){
        // Logout proceeds only when the connectivity check passes, so login data is never cleared
        // offline.
        if (NetworkUtils.checkNetWorkState(requireContext())) {
            lifecycleScope.launch {
                LoginViewModel.cleanData()
                // The UI steps run only after cleanData returns; the coroutine belongs to the
                // fragment's lifecycle, so cancellation before then skips navigation.
                withContext(Dispatchers.Main) {
                    dismissAllowingStateLoss()
                    val context = requireContext()
                    ProgressDialogs.hide()
                    // Navigation uses the context read above, after the dismissal was already
                    // requested.
                    ClickThrottle.navigateToSplash(context)
                }
            }
        } else {
            ToastUtils.show("网络异常 请稍后再试 ")
            dismissAllowingStateLoss()
        }
    }



}
