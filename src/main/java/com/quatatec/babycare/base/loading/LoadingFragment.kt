/*
 * Fragment base that shows and hides loading through the host activity's fragment manager, so the
 * indicator is handled at activity level rather than inside this fragment.
 */
package com.quatatec.babycare.base.loading

import androidx.viewbinding.ViewBinding
import app.base.ui.loading.view.ILoadingView
import com.quatatec.babycare.base.vm.VMFragment
import com.quatatec.babycare.vm_action.loading.FragmentActionLoading

abstract class LoadingFragment<VM : LoadingViewModel, B : ViewBinding> : VMFragment<VM, B>(),
    ILoadingView {

    override fun dismissLoading() {
        FragmentActionLoading.dismiss(requireActivity().supportFragmentManager)
    }

    override fun showLoading() {
        FragmentActionLoading.show(requireActivity().supportFragmentManager, android.R.id.content)
    }

    /**
     * The link is made in bindLoading, not initView, so it happens whenever VMFragment calls this
     * hook.
     */
    override fun bindLoading() {
        viewModel.bindLoading(this, this)
    }
}
