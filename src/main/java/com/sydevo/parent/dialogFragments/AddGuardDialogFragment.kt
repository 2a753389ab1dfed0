/*
 * Shows a confirmation dialog for one installed app, which it reads from an InstallMsg argument.
 * Confirming asks AddGuardViewModel to add the app's package, and the view model's LiveData drives
 * both the loading indicator and the outcome. On success the dialog toasts, runs the callback set
 * by withOnSuccess and closes.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import app.extension.onClick as click
import app.ui.text.load
import app.ui.text.setTitleBold
import com.quatatec.plus.statistic.toast.toast
import com.sydevo.parent.databinding.DialogFragmentAddGuardBinding
import com.sydevo.parent.db.InstallMsg
import com.sydevo.parent.vm.AddGuardViewModel
import com.quatatec.babycare.base.loading.LoadingDialogFragment

class AddGuardDialogFragment : LoadingDialogFragment<AddGuardViewModel, DialogFragmentAddGuardBinding>() {

    companion object Factory {

        /**
         * The InstallMsg goes into the arguments bundle, so onViewCreated reads it back from there
         * and it survives fragment re-creation.
         */
        fun newInstance(installMsg: InstallMsg) = AddGuardDialogFragment().apply {
            arguments = bundleOf("installMsg" to installMsg)
        }
    }

    private lateinit var installMsg: InstallMsg

    override fun isLoadingCancelable() = true

    /**
     * The listener is not kept in the arguments, so a re-created fragment has no callback and
     * success then invokes nothing.
     */
    private var listener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        installMsg = requireArguments().getSerializable("installMsg") as InstallMsg
        binding.ivAppIcon.load(installMsg.appIcon)
        binding.tvAppName.text = installMsg.appName
        binding.tvOk.setTitleBold()
        binding.tvOk.click {
            viewModel.addToAntiPackage(installMsg.appPackage)
        }
        binding.tvCancel.setTitleBold()
        binding.tvCancel.click {
            dismissAllowingStateLoss()
        }
        viewModel.addResult.observe(viewLifecycleOwner) {
            // Only a true result closes the dialog; false leaves it open so the user can tap OK
            // again.
            if (it) {
                toast("添加成功")
                listener?.invoke()
                dismissAllowingStateLoss()
            } else {
                toast("网络异常，请稍后再试")
            }
        }
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.loading.isGone = !it
        }
    }


    /**
     * Invoked on success; the dialog holds it, since its callers keep no other reference.
     */
    fun withOnSuccess(onSuccess: () -> Unit): AddGuardDialogFragment {
        listener = onSuccess
        return this
    }
}
