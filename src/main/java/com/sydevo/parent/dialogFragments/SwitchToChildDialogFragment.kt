/*
 * A confirmation dialog for switching to child mode. OK calls the view model's confirm, and the
 * boolean it posts to dataLive decides the outcome. On true, the loading indicator is cleared, a
 * success toast is shown, the dialog is dismissed and the child module is attached to the context.
 * On false, loading is cleared and a failure toast is shown, but the dialog stays open.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import app.extension.onClick
import app.common.base.moduleinterface.loading.LoadingController
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.databinding.DialogFragmentSwitchToChildBinding
import com.quatatec.babycare.base.loading.LoadingDialogFragment
import com.quatatec.babycare.module_interface.impl.childModule

class SwitchToChildDialogFragment : LoadingDialogFragment<SwitchToChildViewModel, DialogFragmentSwitchToChildBinding>() {
    override fun initViewModel() {
        super.initViewModel()
        viewModel.dataLive.observeFromNow {
            if (it) {
                LoadingController.setLoading(requireContext(), false)
                ToastUtils.show("切换成功")
                dismissAllowingStateLoss()
                childModule().attachBaseContext(requireContext())
            } else {
                LoadingController.setLoading(requireContext(), false)
                // The dialog stays up on failure, so the user can retry with OK or leave with
                // cancel.
                ToastUtils.show("切换失败")
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.onClick { dismissAllowingStateLoss() }
        binding.tvOk.onClick {
            viewModel.confirm()
        }
    }
}
