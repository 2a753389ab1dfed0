/*
 * Dialog fragment base that shows and hides loading through the host activity's fragment manager,
 * targeting the activity's root content view, and clears the indicator whenever the dialog is
 * dismissed.
 */
package com.quatatec.babycare.base.loading

import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import app.base.ui.loading.view.ILoadingView
import com.quatatec.babycare.base.vm.VMDialogFragment
import com.quatatec.babycare.vm_action.loading.FragmentActionLoading

abstract class LoadingDialogFragment<VM : LoadingViewModel, B : ViewBinding> : VMDialogFragment<VM, B>(),
    ILoadingView {

    override fun dismissLoading() {
        FragmentActionLoading.dismiss(requireActivity().supportFragmentManager)
    }

    override fun showLoading() {
        FragmentActionLoading.show(requireActivity().supportFragmentManager, android.R.id.content)
    }

    override fun initView() {
        viewModel.bindLoading(this, this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // requireActivity throws once the fragment is detached, so any failure here is caught and
        // logged instead of crashing the dismiss.
        runCatching { dismissLoading() }.onFailure {
            it.printStackTrace()
        }
    }
}
